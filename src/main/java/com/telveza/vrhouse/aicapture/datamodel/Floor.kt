package com.telveza.vrhouse.aicapture.datamodel

/**
 * One floor of the floor plan data and its rooms.
 */
data class Floor(
    var name: String,
    var ID: String,
    var rooms: ArrayList<Room> = arrayListOf()
)
