/*
 * Adds point rename and delete, tracking-loss handling and archive generation to the shared
 * capture view model. Rename and delete find the floor and room by floor name and panorama file
 * name. They ask GyrosJavaWorker to apply the change first, and only when it does not return -1 do
 * they update the in-memory property, save it, patch mapPointList and refresh the map and floor
 * dialog. trackLost and trackNormal share state on mapCoreManager: lostInShooting, set while
 * shooting, later decides whether a new waypoint group is created. init creates the events after
 * the base setup, so it must run before they are observed.
 */
package com.telveza.vrhouse.aicapture.captureview.ywvr

import androidx.lifecycle.MutableLiveData

import com.telveza.vrhouse.aicapture.captureview.BaseCaptureViewModel
import com.telveza.vrhouse.aicapture.datamodel.ErrorPointBean
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.aicapture.util.FileUtil
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel

import java.io.File

class YWVRCaptureViewModel : BaseCaptureViewModel() {
    override fun init(
        propertyId: String,
        floorId: String,
        phoneBattery: String,
        isDecorate: Boolean
    ) {
        super.init(propertyId, floorId, phoneBattery, isDecorate)
        // Replaces the four event holders with new instances after the base setup, so observers
        // attached before this call remain on the old objects.
        cameraSnumEvent = MutableLiveData()
        refreshMapViewEvent = MutableLiveData()
        refreshFloorDialogEvent = MutableLiveData()
        trackInfoUpdateEvent = MutableLiveData()
    }

    /**
     * Returns false when the named floor has no room whose first panorama image is imageFileName,
     * or when the worker returns -1; on success the room, its first image and the matching map
     * point all take newName and the property is saved.
     */
    fun changePointName(floorName: String, imageFileName: String, newName: String): Boolean {
        val pair = getFloorAndRoomByName(floorName, imageFileName)
        if (pair == null) {
            return false
        }
        val result = GyrosJavaWorker.processRenamePoint(
            currentProperty.ID,
            pair.second.panoramaImages[0].fileName,
            148f,
            0,
            false,
            newName
        )
        // Nothing is changed or saved when the worker reports failure.
        if (result.toInt() == -1) {
            return false
        }
        GyrosJavaWorker.outputLog(
            currentProperty.ID,
            2,
            "rename capture point -> ${pair.second.name} rename to $newName -- $imageFileName",
            "RenameCapturePoint"
        )
        pair.second.name = newName
        pair.second.panoramaImages[0].name = newName
        PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
        // Only the first map point with this panorama name is renamed; if there is no match, this
        // step is skipped.
        mapPointList.firstOrNull { it.panoramaName == imageFileName }?.run {
            this.name = newName
        }

        mapCoreManager?.refreshShootFrameList()
        captureMode.refreshMapView()
        captureMode.refreshFloorDialog()
        return true
    }

    /**
     * Runs worker removal, then model update and save, then list renumbering and refresh; the
     * files are removed later on the thread pool, so true is returned before they are gone.
     */
    fun deletePoint(floorName: String, imageFileName: String): Boolean {
        val pair = getFloorAndRoomByName(floorName, imageFileName)
        if (pair == null) {
            return false
        }
        val result = GyrosJavaWorker.processRemovePoint(
            currentProperty.ID,
            pair.second.panoramaImages[0].fileName,
            148f,
            0,
            false
        )
        if (result.toInt() == -1) {
            return false
        }
        // Removes the room from the floor returned by the lookup.
        pair.first.rooms.remove(pair.second)
        PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
        mapPointList.firstOrNull { it.panoramaName == imageFileName }?.run {
            this.let {
                mapPointList.remove(it)
            }
        }

        // Renumbers from 1 in list order; deleting the second of three points turns numbers 1, 3
        // into 1, 2.
        for (item in mapPointList) {
            item.pointNum = mapPointList.indexOf(item) + 1
        }
        mapCoreManager?.refreshShootFrameList()
        captureMode.refreshMapView()
        captureMode.refreshFloorDialog()
        // Each image kind named imageFileName is removed from its own directory; any exception
        // silently ends the block, skipping the later steps such as the log line.
        ThreadPoolUtil.execute {
            try {
                val panoramaFile = File(PropertyDataUtil.getPanoramaImagesPath(currentProperty.ID), imageFileName)
                if (panoramaFile.exists()) {
                    panoramaFile.delete()
                }
                val originalFile = File(PropertyDataUtil.getPanoramaOriginalImagesPath(currentProperty.ID), imageFileName)
                if (originalFile.exists()) {
                    originalFile.delete()
                }
                val fisheyeFile = File(PropertyDataUtil.getFisheyeImagesPath(currentProperty.ID), imageFileName)
                if (fisheyeFile.exists()) {
                    fisheyeFile.delete()
                }
                // 如果是协迅相机，还要删除对应的图片目录
                if (wifiEnum == WifiEnum.WIFI_XIXUN) {
                    val roiDir = File(pair.second.panoramaImages[0].xixunImagePath)
                    if (roiDir.exists() && roiDir.isDirectory) {
                        FileUtil.deleteRecursive(roiDir)
                    }
                }
                GyrosJavaWorker.outputLog(
                    currentProperty.ID,
                    2,
                    "delete capture point -> ${pair.second.name} -- $imageFileName",
                    "DeleteCapturePoint"
                )
            } catch (e: Exception) {
                // 删除失败则忽略
            }
        }
        return true
    }

    fun trackLost() {
        // The flag passed is whether the mode name equals the fixed string "傲然版", the same check
        // trackNormal uses.
        mapCoreManager?.appendTrackingException(captureMode.modeName == "傲然版")
        GyrosJavaWorker.outputLog(
            currentProperty.ID,
            4,
            "lost , support ar -> ${captureMode.modeName == "傲然版"}",
            "LostPath"
        )
        // 跟踪丢失时，如果错误路径中已拍照，记录最后一个轨迹点
        trackerInfo.points.let { pointList ->
            if (pointList.isEmpty().not()) {
                // Records the last track point as an error point once, then clears the flag, so
                // another error point needs the flag set again.
                if (mapCoreManager?.hadPhotoInErrorPath == true) {
                    mapCoreManager?.errorPathPointList?.add(
                        ErrorPointBean(pointList.last().position, pointList.last().floorName)
                    )
                    mapCoreManager?.hadPhotoInErrorPath = false
                }
            }
        }
        // Marks a loss during shooting so that trackNormal can decide whether to start a new
        // waypoint group.
        if (isShooting.get()) {
            mapCoreManager?.lostInShooting = true
        }
    }

    fun trackNormal() {
        GyrosJavaWorker.outputLog(
            currentProperty.ID,
            4,
            "fond , support ar -> ${captureMode.modeName == "傲然版"}",
            "FondPath"
        )

        // In this mode a group is created whenever not shooting, but while shooting only if the
        // loss happened during the shot; lostInShooting is not reset here.
        if (captureMode.modeName == "傲然版") {
            if (isShooting.get()) {
                if (mapCoreManager?.lostInShooting == true) {
                    mapCoreManager?.createWayPointGroup()
                }
            } else {
                mapCoreManager?.createWayPointGroup()
            }
            // Adds the current group id to the floor if absent; a null manager falls back to 0.
            if (currentFloor.groupIds.contains(mapCoreManager?.currentGroupId).not()) {
                currentFloor.groupIds.add(mapCoreManager?.currentGroupId ?: 0)
            }
        }
    }

    fun generateArchiveData() {
        // Runs on the thread pool and returns at once, giving callers no completion signal.
        ThreadPoolUtil.execute {
            PropertyProcessor.createArchiveViewData(currentProperty.ID)
        }
    }

    /**
     * Stops at the first floor whose name matches, so a later floor with the same name is never
     * searched; rooms are matched by their first panorama image, which must exist.
     */
    private fun getFloorAndRoomByName(
        floorName: String,
        imageFileName: String
    ): Pair<FloorModel, RoomModel>? {
        var targetFloor: FloorModel? = null
        var targetRoom: RoomModel? = null
        for (item in currentProperty.floors) {
            if (item.name == floorName) {
                targetFloor = item
                targetRoom = item.rooms.firstOrNull {
                    it.panoramaImages[0].fileName == imageFileName
                }
                break
            }
        }
        return if (targetFloor == null || targetRoom == null) {
            null
        } else {
            Pair(targetFloor, targetRoom)
        }
    }
}
