/*
 * Mutable data class for one task's capture details: camera height, floor, room, image, rotation,
 * position, coordinates and filter.
 */
package com.telveza.vrhouse.propertydatamodel.param

data class TaskDataBean(
    var cameraHeight: Int,
    var floorName: String,
    var groupId: Int,
    var imageName: String,
    var lastWayPointId: Int,
    var rotation: PointObject,
    var pitch: Float,
    var roll: Float,
    var roomName: String,
    var lat: Double,
    var lon: Double,
    var filter: Int,
    var position:PointObject
)
