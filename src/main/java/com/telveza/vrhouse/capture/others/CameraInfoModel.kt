package com.telveza.vrhouse.capture.others

/**
 * What a connected camera tells about itself. Storage sizes are in MB, -1 when the camera does
 * not tell them.
 */
data class CameraInfoModel(
    var name: String = "",
    var ssNum: String = "",
    var firmwareVersion: String = "",
    var batteryPercent: Int = 0,
    var freeStoragePercent: Int = 0,
    var freeStorageUnitM: Float = -1f,
    var totalStorageUnitM: Float = -1f,
    var colorTemperature: Int = 2800
)
