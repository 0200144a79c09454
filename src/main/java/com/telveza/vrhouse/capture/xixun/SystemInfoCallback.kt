/*
 * Finishes a XiXun camera info read. On a reply it writes the serial and version it was given into
 * the controller's cameraInfo, then either the battery, storage and colour temperature figures,
 * or, when there is no memory card, sends an error and cancels the pending systemInfoTask so that
 * the report never fires. A failed read cancels the task and reports an error as well.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZCameraSettings
import com.bralelor.camera.library.cameramanager.HZSystemInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import kotlin.math.roundToInt

/**
 * Completes the controller's camera info with the serial and version already read and the system
 * info; systemInfoTask reports it. A camera without a memory card is an error instead.
 */
class SystemInfoCallback(
    private val controller: XixunCameraController,
    private val serial: String,
    private val version: String
) : HZCameraSettings.HZIReadSystemInfoCallback {
    override fun onSystemInfoReceived(hzSystemInfoModel: HZSystemInfoModel) {
        val info = controller.cameraInfo
        info.ssNum = serial
        info.firmwareVersion = version
        // The serial and version are already written on this path, though this info is not
        // reported.
        if (!hzSystemInfoModel.mHasSDCard) {
            controller.handler.removeCallbacks(controller.systemInfoTask)
            controller.cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "相机没有内存卡")
            return
        }
        info.batteryPercent = hzSystemInfoModel.mBatteryPercent
        info.freeStorageUnitM = hzSystemInfoModel.mFreeStorageMB
        info.totalStorageUnitM = hzSystemInfoModel.mTotalStorageMB
        // A zero total gives 0 instead of a division, since roundToInt would throw on the NaN of
        // 0/0; 12000 MB free of 64000 MB gives 18.75, rounded to 19.
        info.freeStoragePercent = if (hzSystemInfoModel.mTotalStorageMB > 0f) {
            (hzSystemInfoModel.mFreeStorageMB * 100f / hzSystemInfoModel.mTotalStorageMB).roundToInt()
        } else 0
        info.colorTemperature = hzSystemInfoModel.mColorTemperature
    }

    override fun onFailed(hzCameraEvent: HZCameraEvent, errorCode: Int) {
        controller.handler.removeCallbacks(controller.systemInfoTask)
        controller.cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机信息失败")
    }
}
