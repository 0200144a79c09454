package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector2

/**
 * The hole in a floor above a staircase, by its outline.
 */
data class StaircaseHole(var ID: String, var Points: ArrayList<Vector2> = arrayListOf())
