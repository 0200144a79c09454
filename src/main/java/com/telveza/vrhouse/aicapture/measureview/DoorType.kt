package com.telveza.vrhouse.aicapture.measureview

/**
 * Kind of a door in the floor plan data: a real door, or an opening without one.
 */
enum class DoorType {
    Door,
    OpenSpace
}
