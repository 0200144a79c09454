package com.telveza.vrhouse.capture.others

/**
 * Everything a camera delegate reports back while it connects, previews, shoots and upgrades.
 */
interface CaptureStateListener {
    fun captureState(cse: CaptureStateEnum, msg: String)

    fun onCameraInit(progress: Int)

    fun onStartPreviewSuccess()

    fun onUpdateFirmware(isSuccess: Boolean, msg: String)

    fun onError(cee: CaptureErrorEnum, msg: String)

    fun onBindSuccess()

    fun onBindError(msg: String)

    fun onGetCameraInfo(cameraInfoModel: CameraInfoModel)

    fun onConnectSuccess()

    fun onDeletePhotosResult(isSuccess: Boolean, msg: String)
}
