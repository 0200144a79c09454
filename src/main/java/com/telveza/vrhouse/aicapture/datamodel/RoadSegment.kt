package com.telveza.vrhouse.aicapture.datamodel

/**
 * An edge of a road graph between the vertices startId and endId.
 */
data class RoadSegment(val id: String, val startId: String, val endId: String)
