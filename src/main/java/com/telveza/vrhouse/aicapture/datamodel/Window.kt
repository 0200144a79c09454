/*
 * Window opening between P1 and P2, tied to its parent by ParentId and WallIndex, with depth and
 * bottom and top heights that default to zero.
 */
package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector2

data class Window(
    var P1: Vector2,
    var P2: Vector2,
    var ID: String,
    var ParentId: String,
    var WallIndex: Int,
    var IsInnerWindow: Boolean = false,
    var Depth: Float = 0.0f,
    var BottomHeight: Float = 0.0f,
    var TopHeight: Float = 0.0f
)
