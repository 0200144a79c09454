package com.telveza.vrhouse.decorate.data

/**
 * Thrown when the property (floor plan package) a request works on no longer exists.
 */
class PropertyRemovedException(message: String = "") : Exception(message)
