package com.telveza.vrhouse.aicapture.datamodel

/**
 * Last path point before tracking was lost on a path that already had a photo.
 */
data class ErrorPointBean(var position: XYZPoint, var floorName: String)
