package com.telveza.vrhouse.aicapture.mathmodel

/**
 * Point or direction in 3D; Vector3() is the origin.
 */
data class Vector3(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f) {

    /**
     * Row vector times matrix, [x, y, z] * m, the convention Matrix3F's translate and rotate use.
     */
    fun multiply(matrix: Matrix3F): Vector3 {
        return Vector3(
            x * matrix[0, 0] + y * matrix[1, 0] + z * matrix[2, 0],
            x * matrix[0, 1] + y * matrix[1, 1] + z * matrix[2, 1],
            x * matrix[0, 2] + y * matrix[1, 2] + z * matrix[2, 2]
        )
    }
}
