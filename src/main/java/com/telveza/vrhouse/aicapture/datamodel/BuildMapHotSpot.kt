package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector2

/**
 * If position is omitted, each instance gets its own new Vector2().
 */
data class BuildMapHotSpot(
    var ID: String,
    var Name: String,
    var FileName: String,
    var position: Vector2 = Vector2()
)
