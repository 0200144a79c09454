/*
 * Capture mode with no tracking: capture is always allowed, and the group id is just the number of
 * recorded map points. Each point gets made-up coordinates on a grid five wide, based on its photo
 * index. recordPoint saves the property on the calling thread. It then hands off a pool task that
 * compresses the image, creates a GyrosJavaWorker task, adds a waypoint and posts
 * completeCaptureEvent. afterRecordPoint runs right away, without waiting for that task.
 */
package com.telveza.vrhouse.aicapture.capturemode

import android.os.SystemClock
import android.text.TextUtils
import com.telveza.vrhouse.aicapture.captureview.BaseCaptureViewModel
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.aicapture.util.ImageUtils
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.PointObject
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.utils.SPUtil

/**
 * Description:
 * 自由
 */
class ZiyouCaptureMode(viewModel: BaseCaptureViewModel) :
    BaseCaptureMode(viewModel, "自由版") {

    /**
     * Grows by one with each recordPositionAndRotationAfterCountDown call.
     */
    override fun getCurrentGroupId() = viewModel.mapPointList.size

    override fun recordPositionAndRotationAfterCountDown() {
        // The bean has an empty XYZPoint and a 1-based index of list size plus one.
        val mapPointBean = MapPointBean(
            XYZPoint(),//自由版不记录坐标
            viewModel.currentPoint.name,
            viewModel.mapPointList.size + 1,
            viewModel.currentPoint.groupId, viewModel.currentFloor.name,
            viewModel.currentPoint.fileName
        )
        viewModel.mapPointList.add(mapPointBean)
        viewModel.refreshMapViewEvent?.postValue(Event(false))
    }

    override fun recordPoint(needFilter: Boolean, needMosaic: Boolean) {
        // Photo index equals list size minus one; with an empty list it is -1.
        val currentPhotoNum = viewModel.mapPointList.size - 1
        //一行采集五张
        val x = currentPhotoNum % 5 * 5f
        val y = 0f
        // Integer division happens before the multiply. Index 6 gives z = 1*5 = 5, index 4 gives z
        // = 0, and index -1 gives 0 because -1/5 truncates to 0.
        val z = currentPhotoNum / 5 * 5f
        val point = XYZPoint(x, y, z)
        viewModel.currentPoint.filter = if (needFilter) 1 else 0
        // Pitch and roll are forced to "0", so the empty-string fallbacks in the background task
        // normally see "0".
        viewModel.currentPoint.gyroInfoSource.pitch = "0"
        viewModel.currentPoint.gyroInfoSource.roll = "0"
        viewModel.currentPoint.originalPoint = PointObject(point.x, point.y, point.z)
        // The waypoint id matches the photo index used for the grid position.
        viewModel.currentPoint.wayPointId = viewModel.mapPointList.size - 1
        viewModel.currentFloor.rooms.add(viewModel.currentRoom)
        // Only state 9000 moves to 10001; every other state is left as it is.
        if (viewModel.currentProperty.taskState == 9000) {
            viewModel.currentProperty.taskState = 10001
        }
        // Saved on the calling thread, before the background work is queued.
        PropertyDataUtil.savePropertyInfo(viewModel.currentProperty.ID, viewModel.currentProperty)
        ThreadPoolUtil.execute {
            try {
                // A compression failure is ignored, and task creation still goes ahead.
                ImageUtils.pressImagesQuality(
                    PropertyDataUtil.getPanoramaImagesPath(viewModel.currentProperty.ID) + viewModel.currentPoint.fileName
                )
            } catch (ignored: Exception) {
            }
            try {
                val pitch =
                    if (TextUtils.isEmpty(viewModel.currentPoint.gyroInfoSource.pitch)) "0" else viewModel.currentPoint.gyroInfoSource.pitch
                val roll =
                    if (TextUtils.isEmpty(viewModel.currentPoint.gyroInfoSource.roll)) "0" else viewModel.currentPoint.gyroInfoSource.roll
                // The camera position is stored relative to longDistancePoint.
                val cameraLocation = XYZPoint(
                    viewModel.currentCameraInfo.get_pos_x()
                        .toFloat() - viewModel.longDistancePoint.x,
                    viewModel.currentCameraInfo.get_pos_y()
                        .toFloat() - viewModel.longDistancePoint.y,
                    viewModel.currentCameraInfo.get_pos_z()
                        .toFloat() - viewModel.longDistancePoint.z
                )
                val cameraAngle = XYZPoint(
                    viewModel.currentCameraInfo.get_rot_x().toFloat(),
                    viewModel.currentCameraInfo.get_rot_y().toFloat(),
                    viewModel.currentCameraInfo.get_rot_z().toFloat()
                )
                // The express flag is true only for userType 3.
                val appUserExpress = SPUtil.getInt(
                    "userType", 0
                ) == 3
                GyrosJavaWorker.outputLog(
                    viewModel.currentProperty.ID, 2,
                    "userType = ${SPUtil.getInt("userType", 0)} -> express = $appUserExpress",
                    "Other"
                )
                GyrosJavaWorker.createTask(
                    viewModel.currentProperty.ID,
                    viewModel.currentPoint.fileName,
                    viewModel.currentPoint.name,
                    viewModel.currentFloor.name,
                    148f,
                    true,
                    pitch.toFloat(),
                    roll.toFloat(),
                    viewModel.currentPoint.geoLocation.latitude,
                    viewModel.currentPoint.geoLocation.longitude,
                    viewModel.currentPoint.heading,
                    1.48f,
                    viewModel.currentPoint.wayPointId,
                    viewModel.currentPoint.groupId,
                    cameraLocation,
                    cameraAngle, 0, 0, viewModel.userName, appUserExpress,
                    needFilter
                )
                // The waypoint uses the made-up grid point and a zero rotation. It is skipped when
                // there is no map manager.
                viewModel.mapCoreManager?.wayPoints?.add(
                    WayPointInfo(
                        point,
                        XYZPoint(0f, 0f, 0f),
                        viewModel.currentPoint.wayPointId,
                        viewModel.currentPoint.groupId,
                        viewModel.currentFloor.name
                    )
                )
                viewModel.mapCoreManager?.saveTrackingState(true)
            } catch (ignored: Exception) {
            }
            // Sits outside both try blocks, so completion is posted even when task creation
            // throws.
            viewModel.completeCaptureEvent.postValue(Event(true))
        }
        // Runs while the pool task may still be pending.
        afterRecordPoint()
    }

    override fun generateData() {
        ThreadPoolUtil.execute {
            try {
                // View data is built only once a photo exists; any exception is swallowed.
                if (viewModel.hadPhoto) {
                    PropertyProcessor.createSingleViewData(viewModel.currentProperty.ID)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun refreshMapView() {
        viewModel.refreshMapViewEvent?.postValue(Event(false))
    }

    override fun refreshFloorDialog() {
        viewModel.refreshFloorDialogEvent?.postValue(Event(false))
    }

    override fun remindCaptureing() {
        MediaUtil.speakLocalVoice(2, 0)
    }

    override fun remindProcessing(msg: String) {
        viewModel.picProcessEvent.postValue(Event(msg))
    }

    override fun onFirstGetCameraInfo() {
        viewModel.cameraConnectSuccessEvent.postValue(Event(true))
        ThreadPoolUtil.execute {
            // The one-second wait runs on a pool thread, so the caller is not blocked.
            SystemClock.sleep(1000)
            refreshMapView()
        }
    }

    /**
     * Free mode has no height or tracking gate.
     */
    override fun checkCanCapture(mapCoreManager: MapCoreManager?, trackerInfo: TrackerInfo) = true
}
