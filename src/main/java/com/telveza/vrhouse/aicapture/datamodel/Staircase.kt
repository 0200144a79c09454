package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector2

/**
 * A staircase of a room, by its outline.
 */
data class Staircase(var ID: String, var Points: ArrayList<Vector2> = arrayListOf())
