package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector2
import com.telveza.vrhouse.aicapture.measureview.DoorType

/**
 * A door or opening on wall number WallIndex of its room.
 */
data class Door(
    var P1: Vector2,
    var P2: Vector2,
    var ID: String,
    var Name: String,
    var ParentId: String,
    var WallIndex: Int,
    var Type: DoorType = DoorType.Door
)
