/*
 * Holds pitch, roll and heading as strings, each renamed to a capitalized key for Gson.
 */
package com.telveza.vrhouse.propertydatamodel.param

import com.google.gson.annotations.SerializedName

/**
 * haveHeading carries no rename, so Gson keeps its field name.
 */
data class GyroInfoSource(

    @SerializedName("Pitch")
    var pitch: String = "",

    @SerializedName("Roll")
    var roll: String = "",

    @SerializedName("Heading")
    var heading: String = "",

    var haveHeading: Boolean = false

)
