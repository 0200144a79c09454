package com.telveza.vrhouse.aicapture.datamodel

/**
 * What the viewer of one property reads: its name, dates and ids, and its panoramas.
 */
class SingleViewData {
    var name: String = ""
    var takePhotoDate: String = ""
    var customerHouseId: String = ""
    var captureVersion: String = ""
    val hotSpots: ArrayList<HotSpot> = arrayListOf()
}
