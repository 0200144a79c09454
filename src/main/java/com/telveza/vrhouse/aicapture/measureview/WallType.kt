package com.telveza.vrhouse.aicapture.measureview

/**
 * Kind of a wall in the floor plan data.
 */
enum class WallType {
    NormalWall
}
