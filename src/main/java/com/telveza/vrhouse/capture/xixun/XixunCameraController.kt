/*
 * Turns the XiXun SDK's callbacks into CaptureStateListener calls for one connected camera.
 * Requests that may never be answered post a timeout Runnable on the main-thread handler, and the
 * code handling the reply removes it; disconnect removes all four, so none fires after it. A
 * camera info read runs as a chain of firmware and system info callbacks that fill cameraInfo. A
 * shot runs from parameter setting through shooting and download to stitching in
 * StitchResultCallback, which receives this controller and the frame folder.
 */
package com.telveza.vrhouse.capture.xixun

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZCameraManager
import com.bralelor.camera.library.cameramanager.HZCameraSettings
import com.bralelor.camera.library.cameramanager.HZICommandCommonResultCallback
import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor
import com.telveza.vrhouse.capture.others.CameraFirmwareListener
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import java.io.File

/**
 * Drives a XiXun camera through its SDK. Each request that may go unanswered arms a timeout task
 * on handler; the callbacks cancel it.
 */
class XixunCameraController(
    private val context: Context,
    val cameraStateListener: CaptureStateListener
) {
    /**
     * Main looper, so the timeout tasks run on the UI thread; SystemInfoCallback removes
     * systemInfoTask through this handler.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * How long a shot may take before it counts as failed. Firmware from 2.3 on shoots in normal
     * mode and gets longer.
     */
    var timeoutMillis = 60_000L

    /**
     * The stitched panorama of the shot in progress is moved here.
     */
    var outputPath = ""

    /**
     * Filled by the firmware and system info replies and reported by systemInfoTask.
     */
    val cameraInfo = CameraInfoModel(name = "XiXun")

    val firmwareTimeoutTask = Runnable {
        cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机序列号失败")
    }

    /**
     * Sends a copy, so replies that later change cameraInfo do not alter what the listener already
     * holds.
     */
    val systemInfoTask = Runnable {
        cameraStateListener.onGetCameraInfo(cameraInfo.copy())
    }

    val resetTimeoutTask = Runnable {
        cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "相机复位失败")
    }

    private val photoTimeoutTask = Runnable {
        cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机拍摄超时")
    }

    fun connect() {
        HZCameraManager.sharedManager().connectCamera(object : HZCameraManager.HZIConnectCameraDelegate {
            override fun onConnected(cameraId: String) {
                // The reset deadline is armed before the reset is requested, and connect success
                // is reported at once, without waiting for the reset to finish.
                handler.postDelayed(resetTimeoutTask, RESET_TIMEOUT)
                HZCameraManager.sharedManager().resetCameraPosition(ResetPositionCallback(this@XixunCameraController))
                cameraStateListener.onConnectSuccess()
            }

            override fun onConnectFailed(event: HZCameraEvent, errorCode: Int) {
                cameraStateListener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "相机连接失败")
            }
        })
    }

    fun disconnect() {
        handler.removeCallbacks(firmwareTimeoutTask)
        handler.removeCallbacks(systemInfoTask)
        handler.removeCallbacks(resetTimeoutTask)
        handler.removeCallbacks(photoTimeoutTask)
        HZCameraManager.sharedManager().disconnectCamera()
    }

    /**
     * Firmware info first (FirmwareInfoCallback goes on to the system info); the result reaches
     * the listener through systemInfoTask.
     */
    fun readCameraInfo() {
        // Ten seconds for the firmware reply; if nothing removes the task by then, the listener
        // gets a camera info error.
        handler.postDelayed(firmwareTimeoutTask, FIRMWARE_TIMEOUT)
        HZCameraSettings.sharedSettings().readFirmwareInfo(FirmwareInfoCallback(this))
    }

    fun deleteAllPhotos() {
        // There is no timeout here: the result reaches the listener only when the SDK answers.
        HZCameraSettings.sharedSettings().deleteAllPhotos(object : HZICommandCommonResultCallback {
            override fun onSucceed(event: HZCameraEvent?) {
                cameraStateListener.onDeletePhotosResult(true, "")
            }

            override fun onFailed(event: HZCameraEvent?, errorCode: Int) {
                cameraStateListener.onDeletePhotosResult(false, "删除相机照片失败")
            }
        })
    }

    private var upgradeListener: CameraFirmwareListener? = null

    fun updateFirmware(path: String, listener: CameraFirmwareListener) {
        // Replaces any earlier listener, so only the latest upgrade's listener hears progress.
        upgradeListener = listener
        HZCameraSettings.sharedSettings().upgradeFirmware(path, object : HZCameraSettings.HZIUpgradeFirmwareCallback {
            override fun onProgress(progress: Int) {
                upgradeListener?.onUpgradeProgress(progress)
            }

            override fun onSucceed() {
                upgradeListener?.onUpgradeSuccess()
                cameraStateListener.onUpdateFirmware(true, "")
            }

            override fun onFailed(errorCode: Int, msg: String) {
                upgradeListener?.onUpgradeFail(errorCode, msg)
                cameraStateListener.onUpdateFirmware(false, msg)
            }
        })
    }

    fun cancelUpdateFirmware() {
        HZCameraSettings.sharedSettings().cancelUpgradeFirmware()
        upgradeListener?.onUpgradeCancel()
        // Once the listener is dropped, any later SDK callbacks for this upgrade reach only
        // cameraStateListener.
        upgradeListener = null
    }

    fun setOptions(options: Map<String, Any>) {
        val settings = HZCameraSettings.sharedSettings()
        // The results of both setters are ignored. Keys that are absent or hold non-numbers send
        // nothing, and a colour temperature of 5500.9 is sent as 5500.
        val ignore = object : HZICommandCommonResultCallback {
            override fun onSucceed(event: HZCameraEvent?) {}

            override fun onFailed(event: HZCameraEvent?, errorCode: Int) {}
        }
        (options["exposureCompensation"] as? Number)?.let { settings.setExposureCompensation(it.toDouble(), ignore) }
        (options["_colorTemperature"] as? Number)?.let { settings.setColorTemperature(it.toInt(), ignore) }
    }

    fun startPreview() {
        HZCameraManager.sharedManager().startPreview(object : HZICommandCommonResultCallback {
            override fun onSucceed(event: HZCameraEvent?) {
                cameraStateListener.onStartPreviewSuccess()
            }

            override fun onFailed(event: HZCameraEvent?, errorCode: Int) {
                // A preview failure is reported as needing a reset rather than as a connect error.
                cameraStateListener.onError(CaptureErrorEnum.CAMERA_NEED_RESET_ERROR, "相机预览失败")
            }
        })
    }

    fun stopPreview() {
        HZCameraManager.sharedManager().stopPreview()
    }

    /**
     * The shot's frames go to a folder named after outputPath (without ".jpg"); that folder is the
     * finish message, and the stitched panorama is moved to outputPath.
     */
    fun takePhoto(path: String, hdr: Boolean, lowLightMode: Boolean) {
        outputPath = path
        // Frames go under the app's external files dir, or under internal files when that is
        // unavailable: for /sdcard/p/room1.jpg the folder is xixun/room1 there.
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "xixun/" + File(path).nameWithoutExtension)
        cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_SET_PARAMS, "")
        // Armed after the set-params state and before the shoot request; it is removed on either
        // SDK outcome.
        handler.postDelayed(photoTimeoutTask, timeoutMillis)
        HZCameraManager.sharedManager().takePhoto(folder.absolutePath, object : HZCameraManager.HZITakePhotoDelegate {
            override fun onTakePhotoStart() {
                cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_ING, "")
            }

            override fun onDownloadProgress(progress: Int) {
                cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_DOWNLOAD, "$progress")
            }

            override fun onTakePhotoSucceed(folder: String) {
                handler.removeCallbacks(photoTimeoutTask)
                // Stitching gets the folder the SDK reports, not the one passed in, and with the
                // timeout already removed, stitching runs without a deadline here.
                HZPhotoProcessor.sharedProcessor().genPanoramaPhoto(folder, StitchResultCallback(this@XixunCameraController, folder))
            }

            override fun onTakePhotoFailed(event: HZCameraEvent, errorCode: Int) {
                handler.removeCallbacks(photoTimeoutTask)
                cameraStateListener.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机拍摄失败")
            }
        })
    }

    companion object {
        /**
         * Ten seconds for the firmware reply and thirty for the position reset after connecting.
         */
        private const val FIRMWARE_TIMEOUT = 10_000L
        private const val RESET_TIMEOUT = 30_000L
    }
}
