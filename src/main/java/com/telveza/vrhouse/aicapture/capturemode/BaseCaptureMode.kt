/*
 * Base for capture modes that tie each camera shot to the tracker held in
 * viewModel.mapCoreManager. It reads the tracker's pose, decides whether a shot starts a new
 * waypoint group, records the shot on the current floor and queues background processing. Nearly
 * all state lives in the BaseCaptureViewModel passed in; this class keeps only firstPoint and
 * jumpStartPreView. A shot normally goes through getPositionAndRotation, then recordPoint, which
 * calls afterRecordPoint; generateData and destroy close a session. Many steps run on
 * ThreadPoolUtil threads and are ordered against each other only by their sleep delays.
 */
package com.telveza.vrhouse.aicapture.capturemode

import android.os.SystemClock
import android.text.TextUtils
import com.drew.imaging.ImageMetadataReader
import com.drew.metadata.xmp.XmpDirectory
import com.telveza.vrhouse.aicapture.captureview.BaseCaptureViewModel
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.aicapture.util.FileUtil
import com.telveza.vrhouse.aicapture.util.ImageUtils
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.PointObject
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.logd
import java.io.File
import kotlin.math.pow
import kotlin.math.sqrt

abstract class BaseCaptureMode(val viewModel: BaseCaptureViewModel, val modeName: String) {

    /**
     * Stays true until afterRecordPoint runs; while true, calcPointDistance skips grouping, so the
     * first shot never opens a group by distance.
     */
    var firstPoint = true
    /**
     * When set, startPreview and stopPreview only change isCameraPreviewing and never call the
     * camera delegate.
     */
    var jumpStartPreView = false

    abstract fun checkCanCapture(mapCoreManager: MapCoreManager?, trackerInfo: TrackerInfo): Boolean
    open fun initMapCoreManager() {
        GyrosJavaWorker.outputLog(viewModel.currentProperty.ID, 2, "init tracker", "InitTracker")
    }

    abstract fun remindProcessing(msg: String)
    abstract fun remindCaptureing()
    /**
     * The default returns null, so restartMap leaves viewModel.mapCoreManager null unless a
     * subclass overrides this.
     */
    open fun recoverMapCoreManager(): MapCoreManager? {
        return null
    }

    open fun obsoletePoint() {}

    /**
     * Rolls the tracker back to the waypoint of the first panorama in the last recorded room, or
     * to 0 when the floor has no rooms; panoramaImages[0] requires that room to hold at least one
     * image.
     */
    fun recoverBeforeCaptureState() {
        when {
            viewModel.currentFloor.rooms.size > 0 -> {
                viewModel.mapCoreManager?.recoverBeforeCapture(viewModel.currentFloor.rooms.last().panoramaImages[0].wayPointId)
            }
            else -> {
                viewModel.mapCoreManager?.recoverBeforeCapture(0)
            }
        }
        // The map refresh runs on a pool thread after a 1-second delay, so it does not block the
        // caller.
        ThreadPoolUtil.execute {
            SystemClock.sleep(1000)
            viewModel.captureMode.refreshMapView()
        }
    }

    open fun onlyConnectCamera() {
        viewModel.onlyConnect = false
        viewModel.cameraConnectSuccessEvent.postValue(Event(true))
    }

    abstract fun onFirstGetCameraInfo()

    /**
     * Takes the tracker's camera info but replaces its position with the last waypoint's position
     * when one exists, so the shot sits on the recorded waypoint rather than the live pose.
     * Without a tracker nothing but the north heading is updated.
     */
    fun getPositionAndRotation(isSupport: Boolean) {
        viewModel.mapCoreManager?.let {
            viewModel.currentCameraInfo = it.getCameraInfo(isSupport, true)
            val position = when {
                it.wayPoints.isEmpty() -> {
                    XYZPoint(
                        viewModel.currentCameraInfo.get_pos_x().toFloat(),
                        viewModel.currentCameraInfo.get_pos_y().toFloat(),
                        viewModel.currentCameraInfo.get_pos_z().toFloat()
                    )
                }
                else -> {
                    val wayPointInfo = it.wayPoints.last()
                    wayPointInfo.position
                }
            }
            viewModel.currentCameraInfo.set_pos_x(position.x)
            viewModel.currentCameraInfo.set_pos_y(position.y)
            viewModel.currentCameraInfo.set_pos_z(position.z)
            viewModel.currentPoint.originalPoint = PointObject(position.x, position.y, position.z)
            // Grouping must run before wayPointId is read, because it may create a group or
            // restart the tracker.
            calcPointDistance(isSupport)
            viewModel.currentPoint.wayPointId = viewModel.mapCoreManager?.getLastId() ?: 0
        }
        viewModel.currentProperty.phoneToNorthAngle = KFSensorHelper.instance.heading
    }

    /**
     * Runs only when earlier map points exist and this is not the first shot. A lost track forces
     * a new group with restart; otherwise the smallest horizontal distance to stored points
     * decides. The search starts at 100, so any distance of 100 or more counts as 100.
     */
    private fun calcPointDistance(isSupport: Boolean) {
        if (viewModel.mapPointList.isNotEmpty() && firstPoint.not()) {
            if (viewModel.mapCoreManager?.trackLostEvent?.value?.peekContent() == true) {
                GyrosJavaWorker.outputLog(viewModel.currentProperty.ID, 2, "丢失过程中拍的", "New Group")
                createNewGroup(true, isSupport)
            } else {
                var minLength = 100f
                for (mapPoint in viewModel.mapPointList) {
                    // Distance in the x–z plane, y ignored; e.g. current (3, y, 4) against a point
                    // at (0, y', 0) gives sqrt(9 + 16) = 5.
                    val distance = sqrt((viewModel.currentPoint.originalPoint.x - mapPoint.position.x).toDouble().pow(2).toFloat() + (viewModel.currentPoint.originalPoint.z - mapPoint.position.z).toDouble().pow(2).toFloat()).toFloat()
                    if (distance < minLength) {
                        minLength = distance
                    }
                }
                when {
                    // With isSupport false, large distances fall through and nothing happens. The
                    // stored longDistancePoint later becomes the origin for cameraTrans in
                    // recordPoint.
                    minLength > 15f && isSupport -> {
                        //与已有拍摄点的水平距离都大于15时新建组
                        GyrosJavaWorker.outputLog(viewModel.currentProperty.ID, 2, "capture point distance->$minLength", "New Group")
                        createNewGroup(false, isSupport)
                        viewModel.longDistancePoint = XYZPoint(viewModel.currentPoint.originalPoint.x, viewModel.currentPoint.originalPoint.y, viewModel.currentPoint.originalPoint.z)
                    }
                    // An exact zero distance is treated like a shot taken while tracking was lost:
                    // a new group with a restart request.
                    minLength == 0f -> {
                        GyrosJavaWorker.outputLog(viewModel.currentProperty.ID, 2, "未丢失,但拍摄点间隔为0", "New Group")
                        createNewGroup(true, isSupport)
                    }
                }
            }
        }
    }

    /**
     * Asks the tracker for a new group, tags the current point with its id and adds that id to the
     * floor's groupIds at most once. The restart happens only when needRestart is set and
     * isSupport is false.
     */
    private fun createNewGroup(needRestart: Boolean, isSupport: Boolean) {
        viewModel.mapCoreManager?.createWayPointGroup()
        viewModel.currentPoint.groupId = viewModel.mapCoreManager?.currentGroupId ?: 0
        if (viewModel.currentFloor.groupIds.contains(viewModel.mapCoreManager?.currentGroupId).not()) {
            viewModel.currentFloor.groupIds.add(viewModel.mapCoreManager?.currentGroupId ?: 0)
        }
        if (needRestart && isSupport.not()) {
            restartMap()
        }
    }

    /**
     * Flags the view model as restarting, then runs two pool tasks: one stops the old manager
     * after 2 s, the other replaces it after 200 ms and posts initTrackEvent. The stop task reads
     * the manager reference before sleeping, which is why it stops the old instance and not the
     * replacement.
     */
    private fun restartMap() {
        GyrosJavaWorker.outputLog(viewModel.currentProperty.ID, 4, "restart slam", "SLAMStateChanged")
        viewModel.isDestroyed = true
        viewModel.restartingMap = true
        viewModel.trackFlag = false
        ThreadPoolUtil.execute {
            val mapCoreManager = viewModel.mapCoreManager
            SystemClock.sleep(2000)
            mapCoreManager?.stop()
        }
        ThreadPoolUtil.execute {
            SystemClock.sleep(200)
            viewModel.mapCoreManager = recoverMapCoreManager()
            viewModel.initTrackEvent.postValue(Event(true))
        }
    }

    open fun recordWayPointAfterCapture() {}

    /**
     * The two tracker flags are reset even when the early return below fires.
     */
    open fun recordPoint(needFilter: Boolean = false, needMosaic: Boolean = false) {
        logd("recordPoint")
        viewModel.mapCoreManager?.lostInShooting = false
        viewModel.mapCoreManager?.hadPhotoInErrorPath = true
        // A room already on the floor ends the call, so a repeated call neither adds the room
        // twice nor queues the shot again.
        if (viewModel.currentFloor.rooms.contains(viewModel.currentRoom)) return
        viewModel.currentFloor.rooms.add(viewModel.currentRoom)
        viewModel.currentPoint.filter = if (needFilter) 1 else 0
        viewModel.currentPoint.needMosaic = needMosaic
        // Pitch and roll come from the image's XMP GPano pose tags; a missing tag gives "0", and
        // any read error sets both to "0".
        try {
            val metadata = ImageMetadataReader.readMetadata(File(PropertyDataUtil.getPanoramaImagesPath(viewModel.currentProperty.ID) + viewModel.currentPoint.fileName))
            for (directory in metadata.directories) {
                if (directory.name.equals("XMP", ignoreCase = true)) {
                    val xmpDirectory = directory as XmpDirectory
                    val xmpProperties = xmpDirectory.xmpProperties
                    viewModel.currentPoint.gyroInfoSource.pitch = xmpProperties["GPano:PosePitchDegrees"] ?: "0"
                    viewModel.currentPoint.gyroInfoSource.roll = xmpProperties["GPano:PoseRollDegrees"] ?: "0"
                }
            }
        } catch (e: Exception) {
            viewModel.currentPoint.gyroInfoSource.pitch = "0"
            viewModel.currentPoint.gyroInfoSource.roll = "0"
        }
        // Only state 9000 is advanced here; generateData later moves 10001 to 10002.
        if (viewModel.currentProperty.taskState == 9000) {
            viewModel.currentProperty.taskState = 10001
        }
        //每拍一张都保存一次
        PropertyDataUtil.savePropertyInfo(viewModel.currentProperty.ID, viewModel.currentProperty)
        // Runs ImageUtils.pressImagesQuality on the panorama file and then the subclass waypoint
        // hook; a failure there skips the hook but not task creation. completeCaptureEvent is
        // posted even if both blocks fail. afterRecordPoint below runs at once on the calling
        // thread, not after this task.
        ThreadPoolUtil.execute {
            try {
                ImageUtils.pressImagesQuality(PropertyDataUtil.getPanoramaImagesPath(viewModel.currentProperty.ID) + viewModel.currentPoint.fileName)
                recordWayPointAfterCapture()
            } catch (e: Exception) {
            }
            try {
                val pitch = if (TextUtils.isEmpty(viewModel.currentPoint.gyroInfoSource.pitch)) "0" else viewModel.currentPoint.gyroInfoSource.pitch
                val roll = if (TextUtils.isEmpty(viewModel.currentPoint.gyroInfoSource.roll)) "0" else viewModel.currentPoint.gyroInfoSource.roll
                // Camera position relative to longDistancePoint; e.g. camera at (20, 0, 5) with
                // longDistancePoint (16, 0, 5) gives (4, 0, 0).
                val cameraTrans = XYZPoint(viewModel.currentCameraInfo.get_pos_x().toFloat() - viewModel.longDistancePoint.x,
                    viewModel.currentCameraInfo.get_pos_y().toFloat() - viewModel.longDistancePoint.y,
                    viewModel.currentCameraInfo.get_pos_z().toFloat() - viewModel.longDistancePoint.z)
                val cameraEuler = XYZPoint(viewModel.currentCameraInfo.get_rot_x().toFloat(), viewModel.currentCameraInfo.get_rot_y().toFloat(), viewModel.currentCameraInfo.get_rot_z().toFloat())
                val isExpress = SPUtil.getInt("userType", 0) == 3
                GyrosJavaWorker.outputLog(viewModel.currentProperty.ID, 2, "userType = ${SPUtil.getInt("userType", 0)} -> express = $isExpress", "Other")
                logd("isExpress = $isExpress")
                // The scale falls back to 1.48 without a tracker. A non-numeric pitch or roll
                // makes toFloat throw, and the catch then leaves the task uncreated.
                GyrosJavaWorker.createTask(viewModel.currentProperty.ID, viewModel.currentPoint.fileName, viewModel.currentPoint.name, viewModel.currentFloor.name, 148f,
                    WifiUtil.thetaArray.contains(viewModel.wifiEnum), pitch.toFloat(), roll.toFloat(),
                    viewModel.currentPoint.geoLocation.latitude, viewModel.currentPoint.geoLocation.longitude, viewModel.currentPoint.heading,
                    viewModel.mapCoreManager?.scale(modeName == "傲然版") ?: 1.48f, viewModel.currentPoint.wayPointId, viewModel.currentPoint.groupId,
                    cameraTrans, cameraEuler, 0, 0, viewModel.userName, isExpress, needFilter)
            } catch (e: Exception) {
            }
            viewModel.completeCaptureEvent.postValue(Event(true))
        }
        afterRecordPoint()
    }

    /**
     * Marks that a photo exists and clears firstPoint so later shots get the distance check. The
     * file deleted is the copy in the original-images folder; the panorama file stays.
     */
    fun afterRecordPoint() {
        viewModel.hadPhoto = true
        firstPoint = false
        ThreadPoolUtil.execute {
            val cameraFile = File(PropertyDataUtil.getPanoramaOriginalImagesPath(viewModel.currentProperty.ID), viewModel.currentPoint.fileName)
            if (cameraFile.exists()) {
                cameraFile.delete()
            }
        }
    }

    /**
     * Stops both tracking loops, then on a pool thread builds single-view data only if a photo was
     * taken, and advances 10001 to 10002 with a save. Any exception is swallowed, so the state may
     * stay at 10001.
     */
    open fun generateData() {
        viewModel.trackStateLoop = false
        viewModel.trackPositionLoop = false
        ThreadPoolUtil.execute {
            try {
                if (viewModel.hadPhoto) {
                    PropertyProcessor.createSingleViewData(viewModel.currentProperty.ID)
                }
                if (viewModel.hadPhoto && viewModel.currentProperty.taskState == 10001) {
                    viewModel.currentProperty.taskState = 10002
                    PropertyDataUtil.savePropertyInfo(viewModel.currentProperty.ID, viewModel.currentProperty)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * For one specific mode name, a started tracker is stopped after 2 s. A separate task turns
     * MP4 frames into a video when photos exist, then deletes and recreates the frame folder, and
     * finally kills the app's own process whether or not the video step succeeded. The two tasks
     * are not ordered against each other.
     */
    open fun destroy() {
        if (modeName == "胜利版") {
            ThreadPoolUtil.execute {
                try {
                    SystemClock.sleep(2000)
                    if (viewModel.mapCoreManager?.started() == true) {
                        viewModel.mapCoreManager?.stop()
                    }
                } catch (e: Exception) {
                }
            }
        }
        ThreadPoolUtil.execute {
            if (viewModel.hadPhoto) {
                val mp4Path = PropertyDataUtil.getMP4ImagesPath(viewModel.currentProperty.ID)
                val fileList = File(mp4Path).listFiles()
                if (fileList != null && fileList.isNotEmpty()) {
                    try {
                        val videoPath = PropertyDataUtil.getMP4VideoPath(viewModel.currentProperty.ID)
                        PropertyProcessor.obtainVideo(videoPath, PropertyDataUtil.getMP4ImagesPath(viewModel.currentProperty.ID))
                        FileUtil.deleteRecursive(File(PropertyDataUtil.getMP4ImagesPath(viewModel.currentProperty.ID)))
                        PropertyDataUtil.createDirIfNotExist(PropertyDataUtil.getMP4ImagesPath(viewModel.currentProperty.ID))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    abstract fun getCurrentGroupId(): Int

    open fun refreshMapView() {
        viewModel.refreshMapViewEvent?.postValue(Event(true))
    }

    open fun refreshFloorDialog() {
        viewModel.refreshFloorDialogEvent?.postValue(Event(true))
    }

    /**
     * For the XIXUN wifi camera, msg is stored as the image path and the wifi name, with quotes
     * removed, as the camera id; every mode then posts checkPicEvent.
     */
    open fun finishCapture(msg: String) {
        if (viewModel.wifiEnum == WifiEnum.WIFI_XIXUN) {
            viewModel.currentPoint.xixunImagePath = msg
            viewModel.currentPoint.xixunCameraId = WifiUtil.wifiName.replace("\"", "")
        }
        checkPic()
    }

    fun startPreview() {
        if (jumpStartPreView) {
            afterStartPreview()
            return
        }
        ThreadPoolUtil.execute {
            viewModel.cameraDelegate?.startPreview()
        }
    }

    open fun afterStartPreview() {
        viewModel.isCameraPreviewing = true
    }

    fun checkPic() {
        viewModel.checkPicEvent.postValue(Event(true))
    }

    /**
     * Acts only while previewing. With jumpStartPreView the flag clears at once; otherwise it
     * clears on the pool thread after the delegate returns, so isCameraPreviewing stays true while
     * the stop is in progress.
     */
    open fun stopPreview() {
        if (viewModel.isCameraPreviewing) {
            if (jumpStartPreView) {
                viewModel.isCameraPreviewing = false
                return
            }
            ThreadPoolUtil.execute {
                viewModel.cameraDelegate?.stopPreview()
                viewModel.isCameraPreviewing = false
            }
        }
    }

    open fun getBeforeFramePath(path: String): String {
        return ""
    }

    open fun getAfterFramePath(path: String): String {
        return ""
    }

    open fun recordPositionAndRotationBeforeCountDown() {}

    open fun recordPositionAndRotationAfterCountDown() {}
}
