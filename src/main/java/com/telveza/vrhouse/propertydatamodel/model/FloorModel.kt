package com.telveza.vrhouse.propertydatamodel.model

import com.google.gson.annotations.SerializedName

/**
 * One floor of a property: its rooms in capture order and the map group ids shot on it.
 */
class FloorModel {
    var ID: String = ""
    @SerializedName("Name")
    var name: String = ""
    @SerializedName("Rooms")
    var rooms: MutableList<RoomModel> = ArrayList()
    var groupIds: MutableList<Int> = ArrayList()
}
