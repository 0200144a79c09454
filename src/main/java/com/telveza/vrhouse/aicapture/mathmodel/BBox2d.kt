package com.telveza.vrhouse.aicapture.mathmodel

import com.telveza.vrhouse.aicapture.datamodel.SelfRect
import kotlin.math.max
import kotlin.math.min

/**
 * Axis-aligned box between min and max corners.
 */
class BBox2d(val min: Vector2, val max: Vector2) {

    /**
     * The smallest box holding this one and point; this box is left as it is.
     */
    fun add(point: Vector2): BBox2d {
        return BBox2d(
            Vector2(min(min.x, point.x), min(min.y, point.y)),
            Vector2(max(max.x, point.x), max(max.y, point.y))
        )
    }

    /**
     * The box mirrored in the x axis (y becomes -y).
     */
    fun mirrorByY(): BBox2d {
        return BBox2d(Vector2(min.x, -max.y), Vector2(max.x, -min.y))
    }

    /**
     * The box as a rect, at least minWidth wide and minHeight high; a box grown to the minimum
     * keeps its centre.
     */
    fun rectWithMin(minWidth: Float, minHeight: Float): SelfRect {
        val width = max(max.x - min.x, minWidth)
        val height = max(max.y - min.y, minHeight)
        val centerX = (min.x + max.x) / 2
        val centerY = (min.y + max.y) / 2
        return SelfRect(centerX - width / 2, centerY - height / 2, width, height)
    }
}
