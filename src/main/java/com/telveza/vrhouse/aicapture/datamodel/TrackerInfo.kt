/*
 * Pairs a mutable list of waypoints with one camera information record.
 */
package com.telveza.vrhouse.aicapture.datamodel

/**
 * Each instance starts with its own new empty list.
 */
data class TrackerInfo(var points: ArrayList<WayPointInfo> = arrayListOf(),
                  var cameraInfo: CameraInfo = CameraInfo())
