/*
 * Immutable value with a name, a numeric id, a thumbnail string and a package id.
 */
package com.telveza.vrhouse.decorate.data.entity

data class RoomFloorModel(
    val name: String,
    val id: Int,
    val thumbnail: String,
    val packageId: String
)
