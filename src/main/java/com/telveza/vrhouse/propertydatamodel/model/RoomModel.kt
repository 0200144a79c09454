package com.telveza.vrhouse.propertydatamodel.model

/**
 * parentRoomId defaults to empty, and snapshot stays null until assigned.
 */
class RoomModel {
    var ID: String = ""
    var parentRoomId: String = ""
    var Name: String = ""
    var RoomType: String = ""
    var PanoramaImages: MutableList<CapturePointModel> = ArrayList()
    var snapshot: String? = null
}
