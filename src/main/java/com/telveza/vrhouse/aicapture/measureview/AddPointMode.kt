package com.telveza.vrhouse.aicapture.measureview

/**
 * What the next point of a measured outline starts or ends: a wall corner, or an end of a door,
 * an opening or a window on the wall.
 */
enum class AddPointMode {
    Wall,
    Door,
    Open,
    Window
}
