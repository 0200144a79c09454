package com.telveza.vrhouse.propertydatamodel.param

/**
 * A room name offered when capturing, with its room type ("default" for the built-in names).
 */
data class RoomTypesBean(
    var type: String = "",
    var name: String = ""
)
