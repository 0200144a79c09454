/*
 * Contract for a server reply exposing success, code, message, payload and state, which turns a
 * failed reply into an ApiException marked as a cloud error.
 */
package com.ralmedex.stone.data

interface BaseResponse<T> {
    fun isSuccess(): Boolean
    fun fetchCode(): String
    fun fetchMsg(): String
    fun fetchData(): T
    fun fetchState(): String

    fun fetchException(): Exception {
        val apiException = ApiException()
        apiException.isCloudError = true
        apiException.errorCode = fetchCode()
        apiException.errorMsg = fetchMsg()
        // The two token flags use separate checks, so code SessionDisabled with state 401 sets
        // both.
        apiException.tokenExpired = fetchState() == "401"
        apiException.tokenDead = (fetchCode() == "SessionDisabled") || fetchState() == "4011"
        apiException.error403 = fetchState() == "403"
        return apiException
    }
}
