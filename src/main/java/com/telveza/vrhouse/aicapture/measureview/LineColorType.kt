package com.telveza.vrhouse.aicapture.measureview

import android.graphics.Color

/**
 * Line colour of each kind of outline part.
 */
enum class LineColorType(val colorValue: Int) {
    Color_Wall(Color.parseColor("#FFFFFF")),
    Color_Door(Color.parseColor("#36D988")),
    Color_Open(Color.parseColor("#FFB020")),
    Color_Window(Color.parseColor("#3D8BFF"))
}
