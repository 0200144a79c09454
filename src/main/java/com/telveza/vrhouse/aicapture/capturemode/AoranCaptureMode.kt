/*
 * Capture mode that relies on live tracking through MapCoreManager. A shot is refused when the
 * camera height moves more than 0.5 from the stored altitude; the refusal also stores the new
 * height, so the next check passes. After the countdown, the tracked position becomes a
 * MapPointBean, and after capture the waypoint is recorded and saved. Both the first camera info
 * and a camera-only connection lead to startWork.
 */
package com.telveza.vrhouse.aicapture.capturemode

import com.telveza.vrhouse.aicapture.captureview.BaseCaptureViewModel
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.utils.SPUtil

/**
 * Description:
 * 傲然
 */
class AoranCaptureMode(viewModel: BaseCaptureViewModel) :
    BaseCaptureMode(viewModel, "傲然版") {
    /**
     * userType 1 skips the height check. Example: altitude 1.0 and pos_y 1.7 give a difference of
     * 0.7, which is over 0.5, so the altitude becomes 1.7, the change is logged and false is
     * returned. With a null manager the height is compared to 0 and nothing can be stored, so any
     * height beyond ±0.5 keeps failing.
     */
    override fun checkCanCapture(mapCoreManager: MapCoreManager?, trackerInfo: TrackerInfo): Boolean {
        //坐标高程变化过大
        if (SPUtil.getInt("userType", 0) == 1 || !(Math.abs(trackerInfo.cameraInfo.get_pos_y() - (mapCoreManager?.currentAltitude ?: 0f)) > 0.5)) {
            return true
        } else {
            mapCoreManager?.currentAltitude = trackerInfo.cameraInfo.get_pos_y().toFloat()
            GyrosJavaWorker.outputLog(
                viewModel.currentProperty.ID,
                2,
                "check altitude change -> ${mapCoreManager?.currentAltitude}",
                "FloorChanged"
            )
            return false
        }
    }

    /**
     * Falls back to group 0 when there is no map manager.
     */
    override fun getCurrentGroupId() = viewModel.mapCoreManager?.currentGroupId ?: 0

    override fun recordPositionAndRotationAfterCountDown() {
        // Runs before the bean is built from currentPoint.originalPoint.
        getPositionAndRotation(true)
        val mapPointBean = MapPointBean(
            XYZPoint(
                viewModel.currentPoint.originalPoint.x,
                viewModel.currentPoint.originalPoint.y,
                viewModel.currentPoint.originalPoint.z
            ),
            viewModel.currentPoint.name,
            viewModel.mapPointList.size + 1,
            viewModel.currentPoint.groupId, viewModel.currentFloor.name,
            viewModel.currentPoint.fileName
        )
        viewModel.mapPointList.add(mapPointBean)
        refreshMapView()
    }

    override fun recordWayPointAfterCapture() {
        viewModel.mapCoreManager?.recordPositionAfterCapture(true)
        // The position is recorded first and the state saved afterwards.
        viewModel.mapCoreManager?.saveState(true)
    }

    override fun remindCaptureing() {
        MediaUtil.speakLocalVoice(2, 0)
    }

    override fun remindProcessing(msg: String) {
        viewModel.picProcessEvent.postValue(Event(msg))
        // Posting a processing message also clears the lost-while-shooting flag.
        viewModel.mapCoreManager?.lostInShooting = false
    }


    override fun onFirstGetCameraInfo() {
        viewModel.cameraConnectSuccessEvent.postValue(Event(true))
        // This path and onlyConnectCamera both end in startWork.
        startWork()
    }

    override fun onlyConnectCamera() {
        super.onlyConnectCamera()
        startWork()
    }

    private fun startWork() {
        viewModel.remindMsgEvent.postValue(Event(4))
        viewModel.startWork()
    }

    override fun destroy() {
        // The stop is logged while currentProperty is still reachable, before the base teardown.
        GyrosJavaWorker.outputLog(viewModel.currentProperty.ID, 2, "ar stop", "ARStop")
        super.destroy()
    }
}
