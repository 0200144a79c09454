/*
 * Mutable tracking extras; the last waypoint id and code default to -1, the group id to 0.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class TrackingExInfo(
    var lastWayPointId: Int = -1,
    var code: Int = -1,
    var groupId:Int = 0
)
