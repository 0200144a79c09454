/*
 * Stores a camera pose as six doubles, plus a height and an integer ID, and can build one from
 * float tracker values.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class CameraInfo(
    @JvmField var _pos_x: Double = 0.0,
    @JvmField var _pos_y: Double = 0.0,
    @JvmField var _pos_z: Double = 0.0,
    @JvmField var _rot_x: Double = 0.0,
    @JvmField var _rot_y: Double = 0.0,
    @JvmField var _rot_z: Double = 0.0,
    var _camera_height: Double = 0.0,
    var lastWPId: Int = 0
) {
    /**
     * From a tracker's float pose; the height may come as any number.
     */
    constructor(x: Float, y: Float, z: Float, rx: Float, ry: Float, rz: Float, height: Number, lastWPId: Int) :
        this(x.toDouble(), y.toDouble(), z.toDouble(), rx.toDouble(), ry.toDouble(), rz.toDouble(), height.toDouble(), lastWPId)

    fun get_pos_x() = _pos_x
    fun get_pos_y() = _pos_y
    fun get_pos_z() = _pos_z
    fun get_rot_x() = _rot_x
    fun get_rot_y() = _rot_y
    fun get_rot_z() = _rot_z

    /**
     * These setters accept Float and widen it to Double before storing it.
     */
    fun set_pos_x(value: Float) { _pos_x = value.toDouble() }
    fun set_pos_y(value: Float) { _pos_y = value.toDouble() }
    fun set_pos_z(value: Float) { _pos_z = value.toDouble() }
    /**
     * Unlike the position setters, this one takes a Double and stores it unchanged.
     */
    fun set_rot_y(value: Double) { _rot_y = value }
}
