package com.telveza.vrhouse.aicapture.datamodel

/**
 * 区分楼层
 */
data class ChangeFloorBean(
    var floorName: String,
    var roomNum: String,
    var floorId: String,
    var selected: Boolean
)
