/*
 * Holds one capture task's settings and pose in a mutable data class. Every property has a
 * default, so a bare TasksBean() already yields a complete record that callers then fill in.
 */
package com.telveza.vrhouse.aicapture.datamodel

/**
 * Default arguments are evaluated on each constructor call, so every instance gets its own
 * XYZPoint objects instead of sharing one mutable point.
 */
data class TasksBean(
    var area: Int = 0,
    var calibrate: Boolean = false,
    var cameraHeight: Int = 148,
    var filter: Int = 0,
    var filtered: Boolean = false,
    var floorName: String = "1",
    var groupId: Int = 0,
    var gyroScale: Float = 7.0f,
    var houseId: String = "",
    var imageName: String = "",
    var lastWayPointId: Int = 0,
    var lat: Float = 0.0f,
    var lon: Float = 0.0f,
    var pitch: Float = 0.0f,
    var position: XYZPoint = XYZPoint(0.0f, 0.0f, 0.0f),
    var roll: Float = 0.0f,
    var roomName: String = "",
    var segmentionDone: Boolean = false,
    var rotation: XYZPoint = XYZPoint(0.0f, 0.0f, 0.0f),
    var sliced: Boolean = false,
    var strategy: Int = 0,
    var useCameraParams: Boolean = false,
    var userName: String = "",
    var needShowModel: Boolean = true,
    var version: String = "2.0",
    var cameraRotation: XYZPoint = XYZPoint(),
)
