package com.telveza.vrhouse.aicapture.datamodel

/**
 * A capture point on the map: where it was shot, its name and 1-based number, its path group,
 * floor and panorama file name.
 */
data class MapPointBean(
    var position: XYZPoint,
    var name: String,
    var pointNum: Int,
    var groupId: Int,
    var floorName: String,
    var panoramaName: String
)
