package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector2

/**
 * A railing segment of a room.
 */
data class Fence(var P1: Vector2, var P2: Vector2, var ID: String)
