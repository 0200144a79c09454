/*
 * Immutable rectangle given by x, y, width and height, each defaulting to zero.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class SelfRect(val x: Float = 0f, val y: Float = 0f, val width: Float = 0f, val height: Float = 0f)
