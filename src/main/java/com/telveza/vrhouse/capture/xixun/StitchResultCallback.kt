/*
 * Relays the SDK's stitching progress and result to the controller's cameraStateListener. Progress
 * is passed on as CAMERA_CAPTURE_PROCESS with the number as text. Completion is signalled only
 * after the stitched file has been moved to controller.outputPath.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import java.io.File

class StitchResultCallback(
    private val controller: XixunCameraController,
    private val finishInfo: String
) : HZPhotoProcessor.IProcessorStitchPhotoResult {
    override fun onStitchProgress(progress: Int) {
        // A progress of 100 is held back, so the listener never sees full progress before the
        // rename below has succeeded.
        if(progress != 100)
            controller.cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_PROCESS, "$progress")
    }
    override fun onStitchFailed(errorCode: Int) {
        controller.cameraStateListener.onError(CaptureErrorEnum.CAMERA_PROCESS_ERROR, "相机拼接错误")
    }

    override fun onStitchSucceed(path: String) {
        val file = File(path)
        // renameTo returns false rather than throwing, for example across file systems. That case
        // is reported with the same error as a failed stitch.
        val success = file.renameTo(File(controller.outputPath))
        if (success) {
            // finishInfo is passed through unchanged from the constructor.
            controller.cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_FINISH, finishInfo)
        } else {
            controller.cameraStateListener.onError(CaptureErrorEnum.CAMERA_PROCESS_ERROR, "相机拼接错误")
        }
    }
}
