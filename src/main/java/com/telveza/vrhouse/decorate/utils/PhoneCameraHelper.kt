/*
 * startTake opens the back camera, runs a preview on an off-screen texture and takes one JPEG. The
 * picture callback writes its bytes to the cache directory, then release frees the camera before
 * the callback reports the result. The camera field is the only state and also marks a capture as
 * running.
 */
package com.telveza.vrhouse.decorate.utils

import android.app.Activity
import android.graphics.SurfaceTexture
import android.hardware.Camera
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.loge
import java.io.File

/**
 * Takes one still with the phone's back camera, for the check that the lens is not covered.
 * The callback gets (0, path of the JPEG) on success and (-1, reason) on failure.
 */
@Suppress("DEPRECATION")
class PhoneCameraHelper(
    private val activity: Activity,
    private val propertyId: String,
    private val callback: ParamCommand<Pair<Int, String>>
) {
    private var camera: Camera? = null

    fun startTake() {
        // A call while a capture is still open returns without invoking the callback.
        if (camera != null) return
        try {
            val cam = Camera.open() ?: run {
                callback.execute(Pair(-1, "no back camera"))
                return
            }
            camera = cam
            cam.setPreviewTexture(SurfaceTexture(0))
            cam.startPreview()
            cam.takePicture(null, null) { data, _ ->
                val file = File(activity.externalCacheDir ?: activity.cacheDir, "$propertyId-phone-check.jpg")
                val result = try {
                    file.writeBytes(data ?: ByteArray(0))
                    // Null or empty data still leaves a file behind but reports -1.
                    if (data == null || data.isEmpty()) Pair(-1, "empty picture") else Pair(0, file.absolutePath)
                } catch (e: Exception) {
                    Pair(-1, e.message ?: "write failed")
                }
                // The camera is released before the callback so that the callback can start
                // another capture.
                release()
                callback.execute(result)
            }
        } catch (e: Exception) {
            loge(e, "PhoneCameraHelper startTake")
            release()
            callback.execute(Pair(-1, e.message ?: "camera failed"))
        }
    }

    private fun release() {
        camera?.let {
            try {
                it.stopPreview()
            } catch (e: Exception) {
            }
            it.release()
        }
        camera = null
    }
}
