package com.telveza.vrhouse.propertydatamodel.param

/**
 * Float keeps about seven significant digits; the 0,0 default is a real coordinate.
 */
data class GeoLocationObject(
    var Latitude: Float = 0f,
    var Longitude: Float = 0f
)
