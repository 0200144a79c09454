/*
 * Represents a 3x3 float matrix stored row-major in nine floats, defaulting to identity. Product,
 * scaling and transpose build a new matrix instead of changing the receiver. The companion
 * builders start from identity and overwrite only the entries they need, with translation in the
 * bottom row, so the matrices act on row vectors [x, y, 1] multiplied from the left.
 */
package com.telveza.vrhouse.aicapture.mathmodel

import kotlin.math.cos
import kotlin.math.sin

/**
 * Matrix with 3 rows, and 3 columns
 */
class Matrix3F(d: FloatArray = floatArrayOf(1F, 0F, 0F, 0F, 1F, 0F, 0F, 0F, 1F)) {
    /**
     * Entry (row, column) sits at index row * 3 + column; the array is mutable, so writes to it
     * change the matrix in place.
     */
    val data: FloatArray

    /**
     * A row or column above 2 returns 1F instead of throwing.
     */
    operator fun get(row: Int, column: Int): Float {
        return if (row > 2 || column > 2) {
            1F
        } else data[row * 3 + column]
    }

    /**
     * Entry (i, j) of this × right is row i of this dotted with column j of right, read at indices
     * j, j + 3 and j + 6. Example: translate(2, 3) × translate(1, 1) gives 3 and 4 at indices 6
     * and 7.
     */
    fun multiply(right: Matrix3F): Matrix3F {
        val out = Matrix3F()
        var i = 0
        while (true) {
            val nextI = i + 1
            var j = 0
            while (true) {
                val nextJ = j + 1
                val index = i * 3 + j
                out.data[index] = data[i * 3] * right.data[j]
                out.data[index] += data[i * 3 + 1] * right.data[j + 3]
                out.data[index] += data[i * 3 + 2] * right.data[j + 6]
                if (nextJ > 2) {
                    break
                } else {
                    j = nextJ
                }
            }
            if (nextI > 2) {
                break
            } else i = nextI
        }
        return out
    }

    fun multiply(right: Float): Matrix3F {
        val out = Matrix3F()
        var i = 0
        while (true) {
            val nextI = i + 1
            out.data[i] = data[i] * right
            if (nextI > 8) {
                break
            } else i = nextI
        }
        return out
    }

    fun transpose():Matrix3F{
        val out = Matrix3F()
        out.data[0]=data[0]
        out.data[1]=data[3]
        out.data[2]=data[6]

        out.data[3]=data[1]
        out.data[4]=data[4]
        out.data[5]=data[7]

        out.data[6]=data[2]
        out.data[7]=data[5]
        out.data[8]=data[8]

        return out
    }

    /**
     * Rule of Sarrus: the three diagonal products are added and the three anti-diagonal products
     * are subtracted.
     */
    fun det():Float{
        return get(0,0) * get(1,1) * get(2,2) +
                get(0,1) * get(1,2) * get(2,0) +
                get(0,2) * get(1,0) * get(2,1) -
                get(0,2) * get(1,1) * get(2,0) -
                get(0,0) * get(1,2) * get(2,1) -
                get(0,1) * get(1,0) * get(2,2)
    }

    // cofactor matrix of this matrix, transposed
    private fun adjugate():Matrix3F{
        // Each entry is the 2x2 minor for its position, negated at indices 1, 3, 5 and 7, so out
        // holds the cofactors row-major.
        val out = Matrix3F()
        out.data[0]=get(1,1) * get(2,2) - get(2,1) * get(1,2)
        out.data[1]=-(get(1,0) * get(2,2) - get(2,0) * get(1,2))
        out.data[2]=get(1,0) * get(2,1) - get(2,0) * get(1,1)
        out.data[3]=-(get(0,1) * get(2,2) - get(2,1) * get(0,2))
        out.data[4]=get(0,0) * get(2,2) - get(2,0) * get(0,2)
        out.data[5]=-(get(0,0) * get(2,1) - get(2,0) * get(0,1))
        out.data[6]=get(0,1) * get(1,2) - get(1,1) * get(0,2)
        out.data[7]=-(get(0,0) * get(1,2) - get(1,0) * get(0,2))
        out.data[8]=get(0,0) * get(1,1) - get(1,0) * get(0,1)
        return out.transpose()
    }

    // inverse for a 3x3 matrix:
    fun inverse():Matrix3F{
        val det = det()
        // Only an exactly zero determinant is caught, and then the receiver itself is returned,
        // not a copy. Otherwise 1/det is taken in Double before narrowing to Float.
        return if (det != 0f){
            adjugate().multiply((1.0/det).toFloat())
        }else{
            this
        }
    }

    init {
        // copyOf(9) zero-pads a shorter input and truncates a longer one, so data always holds
        // nine entries in its own array.
        data = d.copyOf(9)
    }

    companion object {

        fun scale(scaleX: Float, scaleY: Float): Matrix3F {
            return Matrix3F().apply {
                data[0] = scaleX
                data[4] = scaleY
            }
        }

        /**
         * Offsets go in indices 6 and 7, so [1, 1, 1] times translate(2, 3) gives [3, 4, 1].
         */
        fun translate(translateX: Float, translateY: Float): Matrix3F {
            return Matrix3F().apply {
                data[6] = translateX
                data[7] = translateY
            }
        }

        fun rotate(radians: Float): Matrix3F {
            return Matrix3F().apply {
                // Gives [[c, s, 0], [-s, c, 0], [0, 0, 1]], which turns a row vector (x, y) into
                // (x c - y s, x s + y c), a counterclockwise turn like Vector2.rotate.
                data[0] = cos(radians.toDouble()).toFloat()
                data[1] = sin(radians.toDouble()).toFloat()
                data[3] = (-sin(radians.toDouble())).toFloat()
                data[4] = cos(radians.toDouble()).toFloat()
            }
        }

        fun rotateX(radians: Float):Matrix3F{
            return Matrix3F().apply {
                data[4] = cos(radians.toDouble()).toFloat()
                data[5] = (-sin(radians.toDouble())).toFloat()
                data[7] = sin(radians.toDouble()).toFloat()
                data[8] = cos(radians.toDouble()).toFloat()
            }
        }

        fun rotateY(radians: Float):Matrix3F{
            return Matrix3F().apply {
                data[0] = cos(radians.toDouble()).toFloat()
                data[2] = sin(radians.toDouble()).toFloat()
                data[6] = (-sin(radians.toDouble())).toFloat()
                data[8] = cos(radians.toDouble()).toFloat()
            }
        }

        fun rotateZ(radians: Float):Matrix3F{
            return Matrix3F().apply {
                data[0] = cos(radians.toDouble()).toFloat()
                // The sine signs are opposite to those in rotate, so rotateZ(a) equals rotate(-a).
                data[1] = (-sin(radians.toDouble())).toFloat()
                data[3] = sin(radians.toDouble()).toFloat()
                data[4] = cos(radians.toDouble()).toFloat()
            }
        }
    }
}
