package com.telveza.vrhouse.decorate.data

/**
 * Thrown when a request fails or the server refuses it; message carries the reason.
 */
class ApiErrorException(message: String = "", cause: Throwable? = null) : Exception(message, cause)
