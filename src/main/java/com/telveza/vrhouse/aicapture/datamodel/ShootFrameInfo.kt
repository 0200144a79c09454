package com.telveza.vrhouse.aicapture.datamodel

/**
 * One shot as the native worker has processed it: its footprint image, floor, rotation, the scale
 * of its outline and the outline (processedFrame) and door points in its own frame.
 */
class ShootFrameInfo {
    var imageName: String = ""
    var floorName: String = ""
    var scale: Float = 1f
    var rotation: XYZPoint = XYZPoint()
    var processedFrame: ArrayList<XYZPoint> = arrayListOf()
    var doors: ArrayList<XYZPoint> = arrayListOf()
}
