package com.telveza.vrhouse.capture

import android.content.Context
import android.view.View
import com.telveza.vrhouse.capture.others.CameraFirmwareListener
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.theta.ThetaMjpegView
import com.telveza.vrhouse.capture.xixun.XixunCameraController

/**
 * One camera connection as the app sees it. Every call acts on the camera last connected; before a
 * connect (and after a disconnect) they do nothing. Only the XiXun camera has a device SDK in this
 * library; Insta and Theta connections are refused with a connect error.
 */
class CameraDelegate(private val listener: CaptureStateListener) {
    private var xixun: XixunCameraController? = null

    fun connectXiXunCamera(context: Context) {
        val controller = xixun ?: XixunCameraController(context.applicationContext, listener)
        xixun = controller
        controller.connect()
    }

    fun connectInstaCamera(previewView: View? = null) {
        listener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "不支持的相机")
    }

    fun connectThetaCamera(previewView: ThetaMjpegView) {
        listener.onError(CaptureErrorEnum.CAMERA_CONNECT_ERROR, "不支持的相机")
    }

    fun disConnectCamera() {
        xixun?.disconnect()
        xixun = null
    }

    fun getCameraInfo() {
        xixun?.readCameraInfo()
    }

    fun deleteAllPhotosInCamera() {
        xixun?.deleteAllPhotos()
    }

    fun updateFirmware(path: String, firmwareListener: CameraFirmwareListener) {
        xixun?.updateFirmware(path, firmwareListener)
    }

    fun cancelUpdateFirmware() {
        xixun?.cancelUpdateFirmware()
    }

    /**
     * Keys: "exposureCompensation" (a number) and "_colorTemperature" (kelvin); others are ignored.
     */
    fun setSpecialOption(options: Map<String, Any>) {
        xixun?.setOptions(options)
    }

    fun takePhoto(outputPath: String, hdr: Boolean, lowLightMode: Boolean) {
        xixun?.takePhoto(outputPath, hdr, lowLightMode)
    }

    fun startPreview() {
        xixun?.startPreview()
    }

    fun stopPreview() {
        xixun?.stopPreview()
    }

    /**
     * The XiXun camera streams no pose data, so there is no track listener to drop.
     */
    fun unregisterTrackListener() {
    }
}
