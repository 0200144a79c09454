/*
 * Holds one room of a floor: its ID, parentRoomId, name, type and the capture points serialised as
 * "PanoramaImages".
 */
package com.telveza.vrhouse.propertydatamodel.model

import com.google.gson.annotations.SerializedName

class RoomModel {
    var ID: String = ""
    var parentRoomId: String = ""
    @SerializedName("Name")
    var name: String = ""
    @SerializedName("RoomType")
    var roomType: String = ""
    @SerializedName("PanoramaImages")
    var panoramaImages: MutableList<CapturePointModel> = ArrayList()
    var snapshot: String? = null
}
