/*
 * Holds a line segment as two mutable 2D endpoints, P1 and P2.
 */
package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector2

data class Segment (var P1: Vector2, var P2: Vector2)
