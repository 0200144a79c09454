/*
 * Represents a mutable 2D vector whose arithmetic, rotation and normalization return new
 * instances. A signed-angle helper in degrees lets getProjectionPos choose which axis to project
 * against.
 */
package com.telveza.vrhouse.aicapture.mathmodel

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class Vector2(var x: Float = 0f, var y: Float = 0f) {

    fun cloneSelf() = Vector2(x, y)

    fun add(other: Vector2): Vector2 {
        return Vector2(x + other.x, y + other.y)
    }

    fun subtract(other: Vector2): Vector2 {
        return Vector2(x - other.x, y - other.y)
    }

    fun divide(by: Float): Vector2 {
        // A zero divisor is replaced by 1, so divide(0f) returns an unchanged copy.
        val divisor = if (by == 0f) 1f else by
        return Vector2(x / divisor, y / divisor)
    }

    fun multiply(by: Float): Vector2 {
        return Vector2(x * by, y * by)
    }

    fun multiply(matrix: Matrix3F): Vector2{
        // The point is lifted to homogeneous (x, y, 1), and the third component of the product is
        // dropped.
        return Vector2(Vector3(x, y, 1f).multiply(matrix).x, Vector3(x, y, 1f).multiply(matrix).y)
    }

    fun dot(vec2: Vector2): Float {
        return x * vec2.x + y * vec2.y
    }

    fun rotate(radian: Float): Vector2  {
        return Vector2(this.x * cos(radian.toDouble()).toFloat() - this.y * sin(radian.toDouble()).toFloat(),
            this.x * sin(radian.toDouble()).toFloat() + this.y * cos(radian.toDouble()).toFloat()
        )
    }

    fun norm(): Float {
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }

    fun normalize(): Vector2 {
        val normVal = norm()
        // A zero-length vector gives 0/0 and so NaN components.
        return Vector2(x / normVal, y / normVal)
    }

    fun getProjectionPos(vec: Vector2): Vector2 {
        return try {
            val angle = Vector2.angleBetweenVecAB(this, vec)
            // Angles from 46 to 135 degrees either way count as near-perpendicular. In that case
            // the part of vec along this is removed. Otherwise the part along this turned 90
            // degrees is removed, which leaves vec's component parallel to this. Example: for this
            // (1, 0) and vec (1, 1) the angle is 45, so direction is (0, 1) and the result is (1,
            // 0).
            val direction = if (angle.let { it in 46f..135f || it in -135f..-46f }) {
                normalize()
            } else {
                rotate(PI.toFloat() / 2f).normalize()
            }
            val dot = direction.dot(vec)
            val projection = direction.multiply(dot)
            vec.subtract(projection)
        } catch (e: Exception) {
            Vector2(0f, 0f)
        }

    }

    companion object {
        const val epsilon = 0.000001
        private val pi = acos(-1.0)

        /** Signed angle in degrees from [vec1] to [vec2]. */
        fun angleBetweenVecAB(vec1: Vector2, vec2: Vector2): Float {
            var angle = 0.0
            val norm1 = sqrt(vec1.x * vec1.x + vec1.y * vec1.y)
            val sina = vec1.x / norm1
            val cosa= vec1.y / norm1
            val norm2 = sqrt(vec2.x * vec2.x + vec2.y * vec2.y)
            // The cosine is the dot product of the two unit vectors; sina and cosa are just vec1's
            // normalized x and y.
            val cosAng = (sina * (vec2.x / norm2) + cosa * (vec2.y / norm2)).toDouble()
            val cross = (vec1.x * vec2.y - vec2.x * vec1.y)
            // Cosines within epsilon of 1 or -1 snap to exactly 0 or 180 degrees, and the 180 case
            // is never negated. Otherwise acos gives the unsigned angle, and a negative cross
            // product marks vec2 as clockwise from vec1.
            if (abs(cosAng - 1) <= epsilon) {
                angle = 0.0
            } else if (abs(1 + cosAng) <= epsilon) {
                angle = pi
            } else {
                angle = acos(cosAng).toFloat().toDouble()
                angle = if (cross < 0) -angle else angle
            }
            return (angle * 180 / pi).toFloat()
        }
    }
}
