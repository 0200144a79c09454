package com.telveza.vrhouse.capture

import android.annotation.SuppressLint
import android.content.Context
import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.telveza.vrhouse.capture.others.CaptureStateListener

/**
 * Entry of the capture library: prepares the camera SDK once per process and hands out delegates.
 */
@SuppressLint("StaticFieldLeak")
object CaptureSDK {
    private var appContext: Context? = null

    fun initCaptureSDK(context: Context) {
        appContext = context.applicationContext
        HZCameraEnv.sharedEnv().init(context.applicationContext)
    }

    /**
     * A new delegate each call; it reports every camera event to listener.
     */
    fun obtainDelegate(listener: CaptureStateListener): CameraDelegate {
        return CameraDelegate(listener)
    }
}
