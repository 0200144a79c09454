package com.telveza.vrhouse.aicapture.datamodel

/**
 * A vertex of a road graph, at (u, v) in the plane.
 */
data class RoadIntersection(val id: String, val position: RoadPosition)

data class RoadPosition(val u: Float, val v: Float)
