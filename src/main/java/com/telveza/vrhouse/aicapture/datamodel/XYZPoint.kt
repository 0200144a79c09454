/*
 * Mutable 3D float point; all coordinates default to 0, so XYZPoint() is the origin.
 */
package com.telveza.vrhouse.aicapture.datamodel

 data class XYZPoint(var x:Float = 0f, var y:Float = 0f, var z:Float = 0f)
