package com.telveza.vrhouse.aicapture.datamodel

/**
 * Every field defaults to zero, so CameraInfo() needs no arguments.
 */
data class CameraInfo(
    var _pos_x: Double = 0.0,
    var _pos_y: Double = 0.0,
    var _pos_z: Double = 0.0,
    var _rot_x: Double = 0.0,
    var _rot_y: Double = 0.0,
    var _rot_z: Double = 0.0,
    var _camera_height: Double = 0.0,
    var lastWPId: Int = 0
)
