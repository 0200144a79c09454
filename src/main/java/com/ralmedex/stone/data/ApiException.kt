package com.ralmedex.stone.data

/**
 * A failed request: a failed [BaseResponse] (fetchException) or a transport or parse failure
 * that netErrorCatch turns into a message for the user.
 */
class ApiException : Exception() {
    var errorCode: String = ""
    var errorMsg: String = ""
    var isCloudError: Boolean = false
    var tokenExpired: Boolean = false
    var tokenDead: Boolean = false
    var error403: Boolean = false
}
