package com.telveza.vrhouse.propertydatamodel.model

import com.telveza.vrhouse.propertydatamodel.UuidUtil

class PropertyModel {
    var ID: String = ""
    var Name: String = ""
    var CustomerHouseId: String = ""
    var TakePhotoDate: String = ""
    var Floors: MutableList<FloorModel> = ArrayList()
    var CaptureVersion: String = ""
    var Equipment: String = ""
    var PackageVersion: String = "3.1"
    var AdditionalData: String = ""
    var userComments: String = "" // 用户评论
    var taskState: Int = 0
    var isCaptureTask: Boolean = false
    var Orientation: Int = 0
    var CameraHeight: Int = 0
    var DeviationAngle: Float = 0f
    var phoneToNorthAngle: Float = 0f
    var Type: Int = 0
    var Layout: String = ""
    var Area: String = ""
    var snapshot: String? = null
    var spaceId: Int? = null
    var needMosaicCount: Int? = 0

    /**
     * Sums room counts across all floors. Any exception while counting yields 0, not a partial
     * total.
     */
    fun getRoomSize(): Int {
        return try {
            var count = 0
            Floors.forEach {
                count += it.Rooms.size
            }
            count
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Returns the first floor whose name matches exactly. Otherwise it appends a new empty floor
     * with an ID from UuidUtil.uuid8Bit().
     */
    fun createKFFloor(floorName: String): FloorModel {
        Floors.forEach {
            if (floorName == it.Name) {
                return it
            }
        }
        FloorModel().also {
            it.Rooms = ArrayList<RoomModel>()
            it.Name = floorName
            it.ID = UuidUtil.uuid8Bit()
            Floors.add(it)
        }
        // The new floor was just appended, so last() returns it.
        return Floors.last()
    }
}
