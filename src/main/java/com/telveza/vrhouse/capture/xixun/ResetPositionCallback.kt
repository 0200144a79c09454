/*
 * Cancels the controller's pending resetTimeoutTask on every reset-position event, whether
 * rotation starts, ends or fails. Only onFailed reports further, sending CAMERA_INFO_ERROR to
 * cameraStateListener.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZCameraManager
import com.telveza.vrhouse.capture.others.CaptureErrorEnum

class ResetPositionCallback(
    private val controller: XixunCameraController
): HZCameraManager.HZIResetCameraPositionDelegate {
    override fun onRotateStart() {
        // Cancelling at rotation start means that waiting for onRotateEnd is no longer bounded by
        // resetTimeoutTask.
        controller.handler.removeCallbacks(controller.resetTimeoutTask)
    }

    override fun onRotateEnd() {
        controller.handler.removeCallbacks(controller.resetTimeoutTask)
    }

    override fun onFailed(hzCameraEvent: HZCameraEvent, errorCode: Int) {
        controller.handler.removeCallbacks(controller.resetTimeoutTask)
        controller.cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "相机复位失败")
    }
}
