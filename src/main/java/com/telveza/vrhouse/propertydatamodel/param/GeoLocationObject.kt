/*
 * Holds a latitude and longitude pair as floats, serialized by Gson under capitalized keys.
 */
package com.telveza.vrhouse.propertydatamodel.param

import com.google.gson.annotations.SerializedName

data class GeoLocationObject(
    @SerializedName("Latitude")
    var latitude: Float = 0f,
    @SerializedName("Longitude")
    var longitude: Float = 0f
)
