/*
 * Holds one property as a Gson-serialisable tree of floors, each with its rooms. Most fields map
 * to capitalised JSON keys through SerializedName, but ID, taskState, snapshot and a few others
 * have none. getRoomSize totals rooms across floors, and createKFFloor finds or appends a floor by
 * name.
 */
package com.telveza.vrhouse.propertydatamodel.model

import com.google.gson.annotations.SerializedName
import com.telveza.vrhouse.propertydatamodel.UuidUtil

class PropertyModel {
    var ID: String = ""
    @SerializedName("Name")
    var name: String = ""
    @SerializedName("CustomerHouseId")
    var customerHouseId: String = ""
    @SerializedName("TakePhotoDate")
    var takePhotoDate: String = ""
    @SerializedName("Floors")
    var floors: MutableList<FloorModel> = ArrayList()
    @SerializedName("CaptureVersion")
    var captureVersion: String = ""
    @SerializedName("Equipment")
    var equipment: String = ""
    @SerializedName("PackageVersion")
    var packageVersion: String = "3.1"
    @SerializedName("AdditionalData")
    var additionalData: String = ""
    var userComments: String = "" // 用户评论
    var taskState: Int = 0
    var isCaptureTask: Boolean = false
    @SerializedName("Orientation")
    var orientation: Int = 0
    @SerializedName("CameraHeight")
    var cameraHeight: Int = 0
    @SerializedName("DeviationAngle")
    var deviationAngle: Float = 0f
    var phoneToNorthAngle: Float = 0f
    @SerializedName("Type")
    var type: Int = 0
    @SerializedName("Layout")
    var layout: String = ""
    @SerializedName("Area")
    var area: String = ""
    var snapshot: String? = null
    var spaceId: Int? = null
    var needMosaicCount: Int? = 0

    /**
     * Sums rooms.size over every floor, so floors with 2 and 3 rooms give 5; any exception yields
     * 0 rather than a partial count.
     */
    fun getRoomSize(): Int {
        return try {
            var count = 0
            floors.forEach {
                count += it.rooms.size
            }
            count
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Returns the first floor whose name matches; only when none does it append a new floor with
     * no rooms and an ID from UuidUtil.uuid8Bit().
     */
    fun createKFFloor(floorName: String): FloorModel {
        floors.forEach {
            if (floorName == it.name) {
                return it
            }
        }
        FloorModel().also {
            it.rooms = ArrayList<RoomModel>()
            it.name = floorName
            it.ID = UuidUtil.uuid8Bit()
            floors.add(it)
        }
        // The new floor was just appended, so last() is that floor.
        return floors.last()
    }
}
