/*
 * Data holder for a room's ID, Name and Type strings, with generated equality and copy.
 */
package com.telveza.vrhouse.decorate.feature.record

data class RoomModel(
    val ID: String,
    val Name: String,
    val Type: String
)
