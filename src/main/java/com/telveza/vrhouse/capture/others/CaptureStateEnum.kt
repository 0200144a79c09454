package com.telveza.vrhouse.capture.others

/**
 * Stages of one shot. The message that comes with a stage: the download or stitch percentage, or
 * on CAMERA_CAPTURE_FINISH what the shot left behind.
 */
enum class CaptureStateEnum {
    CAMERA_CAPTURE_SET_PARAMS,
    CAMERA_CAPTURE_ING,
    CAMERA_CAPTURE_DOWNLOAD,
    CAMERA_CAPTURE_PROCESS,
    CAMERA_CAPTURE_FINISH
}
