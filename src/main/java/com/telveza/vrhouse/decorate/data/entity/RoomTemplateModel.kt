/*
 * Groups a list of room floor entries under one template name.
 */
package com.telveza.vrhouse.decorate.data.entity

data class RoomTemplateModel(
    val name: String,
    val list: List<RoomFloorModel>
)
