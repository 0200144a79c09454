package com.telveza.vrhouse.aicapture.datamodel

/**
 * Pose of one key frame of the tracker: position and rotation, filled in by the native tracker.
 */
class KeyFrameInfo {
    @JvmField var _x: Double = 0.0
    @JvmField var _y: Double = 0.0
    @JvmField var _z: Double = 0.0
    @JvmField var _r_x: Double = 0.0
    @JvmField var _r_y: Double = 0.0
    @JvmField var _r_z: Double = 0.0

    fun get_x() = _x
    fun get_y() = _y
    fun get_z() = _z
    fun get_r_x() = _r_x
    fun get_r_y() = _r_y
    fun get_r_z() = _r_z
}
