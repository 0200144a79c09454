package com.telveza.vrhouse.aicapture.gyrosview

/**
 * Click on a capture point of a map: the name it shows, its panorama file and its floor.
 */
interface PointViewClickListener {
    fun onclick(pointName: String, imageFileName: String, floorName: String)
}
