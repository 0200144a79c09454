package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.measureview.AddPointMode

/**
 * One point of a measured outline and what kind of point it is.
 */
data class MeasureLineData(var x: Float, var y: Float, var pointType: AddPointMode)
