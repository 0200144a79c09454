/*
 * Handles the camera SDK's firmware-info reply for XixunCameraController. Every callback first
 * cancels the controller's firmwareTimeoutTask, so that timeout cannot fire once any reply has
 * arrived. When the serial starts with "YW", it may switch the camera to normal taking-photo mode.
 * It then requests system info through SystemInfoCallback and posts the controller's
 * systemInfoTask two seconds later. A failed read or any other serial goes to
 * cameraStateListener.onError as CAMERA_INFO_ERROR.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZCameraSettings
import com.bralelor.camera.library.cameramanager.HZCameraStateModel
import com.bralelor.camera.library.cameramanager.HZFirmwareInfoModel
import com.bralelor.camera.library.cameramanager.HZICommandCommonResultCallback
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.ralmedex.stone.utils.logd

class FirmwareInfoCallback(
    private val controller: XixunCameraController
) : HZCameraSettings.HZIReadFirmwareInfoCallback {
    override fun onSucceed(hzCameraEvent: HZCameraEvent) {
        controller.handler.removeCallbacks(controller.firmwareTimeoutTask)
    }

    override fun onFailed(hzCameraEvent: HZCameraEvent, errorCode: Int) {
        controller.handler.removeCallbacks(controller.firmwareTimeoutTask)
        controller.cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机序列号失败")
    }

    override fun onFirmwareInfoReceived(hzFirmwareInfoModel: HZFirmwareInfoModel) {
        controller.handler.removeCallbacks(controller.firmwareTimeoutTask)
        val serial = hzFirmwareInfoModel.mSNNumber
        if (serial.startsWith("YW")) {
            val version = hzFirmwareInfoModel.mFirmwareVersion
            try {
                val versions = version.split(".")
                // Normal mode is requested only for firmware 2.3 or later, judged by the first two
                // dot-separated parts. "2.3.1" gives major 2 and minor 3 and passes, and "2.10"
                // also passes. "1.9" and a lone "2" fail, and for them no mode call is made at
                // all.
                if(versions.size >= 2 && versions[0].toInt().let { major -> versions[1].toInt().let { minor -> major > 2 || (major == 2 && minor >= 3) } }) {
                    HZCameraSettings.sharedSettings().setTakingPhotoMode(
                        HZCameraStateModel.HZTakingPhotoMode.kNormal,
                        object: HZICommandCommonResultCallback {
                            override fun onSucceed(event: HZCameraEvent?) {
                                // Both outcomes raise the controller's timeoutMillis to 100
                                // seconds, whether or not the mode change worked.
                                controller.timeoutMillis = 100_000L
                            }

                            override fun onFailed(event: HZCameraEvent?, errorCode: Int) {
                                controller.timeoutMillis = 100_000L
                            }
                        }
                    )
                }

            } catch (e: Exception) {
                // Reached when either of the first two version parts is not an integer, such as
                // "2.3b". Normal mode is then requested without changing timeoutMillis.
                HZCameraSettings.sharedSettings()
                    .setTakingPhotoMode(HZCameraStateModel.HZTakingPhotoMode.kNormal, DefaultModeCallback())
            }
            // Runs on every "YW" path, including after the catch, and receives the serial and raw
            // version string.
            HZCameraSettings.sharedSettings().getSystemInfo(SystemInfoCallback(controller, serial, version))
            controller.handler.postDelayed(controller.systemInfoTask, 2000)
        } else {
            controller.cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "相机序列号异常")
        }
    }

    /**
     * Only logs the outcome of the fallback mode change.
     */
    private class DefaultModeCallback : HZICommandCommonResultCallback {
        override fun onSucceed(event: HZCameraEvent?) {
            logd("Set camera mode succeed")
        }

        override fun onFailed(event: HZCameraEvent?, errorCode: Int) {
            logd("Set camera mode failed")
        }
    }

}
