/*
 * Decides whether a captured property can be uploaded, and rebuilds its saved property model from
 * the task data when the model is missing or has fewer rooms than there are task entries.
 * checkUploadable reads the panorama images folder, then the task file or, if that is empty, the
 * express task file. If both are empty, it schedules removal of the database record on the IO
 * scope. In a rebuild, each task entry becomes one room holding one capture point, placed on a
 * floor matched by name. The rebuilt model is then written as JSON to the panorama data path.
 */
package com.telveza.vrhouse.propertydatamodel

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import com.telveza.vrhouse.propertydatamodel.param.GeoLocationObject
import com.telveza.vrhouse.propertydatamodel.param.GyroInfoSource
import com.telveza.vrhouse.propertydatamodel.param.TaskDataBean
import java.io.File
import kotlinx.coroutines.launch

/**
 * 检测单个房源是否可以上传
 */
internal suspend fun checkUploadable(propertyId: String): Boolean {
    // A blank id returns false before any file is touched.
    if (propertyId.isBlank()) {
        return false
    }
    // A missing or unreadable images folder makes listFiles return null, so the result is false;
    // an empty folder continues but fails the check further down.
    val panoramaImagesFiles = File(PropertyDataUtil.getPanoramaImagesPath(propertyId)).listFiles() ?: return false
    var taskContent: List<TaskDataBean>? = null
    try {
        val taskContentStr = PropertyDataUtil.read(PropertyDataUtil.getPropertyTaskPath(propertyId))
        if (!TextUtils.isEmpty(taskContentStr)) {
            // Parse errors are caught below, which leaves taskContent null.
            taskContent = Gson().fromJson(taskContentStr, object : TypeToken<List<TaskDataBean?>?>() {}.type)
        } else {
            val expressContent = PropertyDataUtil.read(PropertyDataUtil.getPropertyExpressTaskPath(propertyId))
            if (!TextUtils.isEmpty(expressContent)) {
                taskContent = Gson().fromJson(expressContent, object : TypeToken<List<TaskDataBean?>?>() {}.type)
            } else {
                // 没有任务数据，删除数据库中的房源记录
                PropertyDataUtil.ioScope.launch {
                    // The launch does not wait, so this function goes on and returns before the
                    // record is deleted; taskContent stays null in this case.
                    PropertyDataUtil.propertyDb.propertyDao().getPropertyById(propertyId)?.let {
                        PropertyDataUtil.propertyDb.propertyDao().delete(it)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Read and parse failures are only printed; execution continues with whatever taskContent
        // holds.
        e.printStackTrace()
    }
    val propertyModel = PropertyDataUtil.readProperty(propertyId)
    // Room count must reach the task count, or 1 when there is no task data, and the images folder
    // must be non-empty; for example, 5 tasks and 4 rooms fails and leads to a rebuild.
    var canUpload = propertyModel != null && propertyModel.getRoomSize() >= (taskContent?.size ?: 1) && panoramaImagesFiles.isNotEmpty()
    if (!canUpload) {
        // 根据任务数据重新生成房源数据
        if (taskContent == null || taskContent.size <= 0) {
            // 非任务
            return false
        }
        val xixunImages = mutableListOf<String>()
        File(PropertyDataUtil.getPanoramaImagesPath(propertyId)).listFiles { file: File ->
            file.name.startsWith("IMG")
        }?.forEach { image ->
            xixunImages.add(image.absolutePath)
        }
        // Only files whose names start with "IMG" are kept. listFiles() order is not guaranteed,
        // so the paths are sorted by name in descending order.
        xixunImages.sortDescending()
        // The rebuild only runs when the database record exists; otherwise canUpload stays false.
        PropertyDataUtil.getDBPropertyById(propertyId)?.let { record ->
            val equipmentDataBean = PropertyDataUtil.readEquipmentData(propertyId)
            val property = PropertyModel()
            property.ID = record.packageId
            property.name = record.propertyName
            property.customerHouseId = record.customerPropertyId
            property.takePhotoDate = record.createDate
            // Camera height is taken from the first task entry; the list is non-empty here because
            // of the earlier return.
            property.cameraHeight = taskContent!![0].cameraHeight
            property.captureVersion = equipmentDataBean?.appVersionName ?: ""
            property.equipment = "Android"
            property.taskState = record.propertyState
            property.packageVersion = "3.1"
            property.orientation = record.orientation
            property.additionalData = record.additionalData
            property.isCaptureTask = record.isCaptureTask
            property.userComments = record.userComments
            val uniqueIds = mutableListOf<String>()
            for (i in 0..taskContent!!.lastIndex) {
                val task = taskContent!![i]
                // Tasks and sorted images are paired by index; with 3 images and 5 tasks, tasks at
                // index 3 and 4 get an empty path.
                val xixunPath = if (xixunImages.size > i) xixunImages[i] else ""
                // room
                val floor = property.floors.find { it.name == task.floorName } ?: FloorModel().also {
                    it.rooms = ArrayList()
                    it.name = task.floorName
                    it.ID = UuidUtil.uuid8Bit()
                    property.floors.add(it)
                }
                val room = RoomModel()
                room.ID = UuidUtil.uuid8Bit()
                // parentRoomId keeps the first generated ID even if the ID is replaced below.
                room.parentRoomId = room.ID
                room.name = task.roomName
                room.roomType = "default"
                // If the ID is already used in this rebuild, a new one is drawn through the
                // overload that takes the current room count.
                if (uniqueIds.contains(room.ID)) {
                    room.ID = UuidUtil.uuid8Bit(property.getRoomSize())
                }
                uniqueIds.add(room.ID)
                // capturePoints
                val capturePoint = CapturePointModel()
                capturePoint.ID = UuidUtil.uuid8Bit()
                capturePoint.name = task.roomName
                capturePoint.fileName = task.imageName
                capturePoint.groupId = task.groupId
                capturePoint.gyroInfoSource = GyroInfoSource()
                // Pitch and roll are stored as strings by concatenation.
                capturePoint.gyroInfoSource.pitch = "" + task.pitch
                capturePoint.gyroInfoSource.roll = "" + task.roll
                capturePoint.gyroInfo = task.rotation
                capturePoint.xixunImagePath = xixunPath
                capturePoint.xixunCameraId = equipmentDataBean?.cameraSSID ?: ""
                capturePoint.geoLocation = GeoLocationObject()
                capturePoint.geoLocation.latitude = task.lat.toFloat()
                capturePoint.geoLocation.longitude = task.lon.toFloat()
                capturePoint.filter = task.filter
                capturePoint.originalPoint = task.position
                capturePoint.wayPointId = task.lastWayPointId

                room.panoramaImages.add(capturePoint)
                floor.rooms.add(room)
                // Each groupId is recorded once per floor, in the order it is first seen.
                if (!floor.groupIds.contains(task.groupId)) {
                    floor.groupIds.add(task.groupId)
                }
            }
            val propertyStr = Gson().toJson(property)
            if (propertyStr.isNotBlank()) {
                val filePath = PropertyDataUtil.getPanoramaDataPath(propertyId)
                // Overwrites any existing panorama data file with the rebuilt model.
                PropertyDataUtil.write(filePath, propertyStr)
            }
            // Upload is allowed after a rebuild, even though the image and room checks above
            // failed.
            canUpload = true
        }
    }

    return canUpload
}
