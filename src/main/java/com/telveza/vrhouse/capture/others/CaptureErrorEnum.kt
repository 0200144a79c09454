package com.telveza.vrhouse.capture.others

/**
 * Kinds of camera failure; the message that comes with one tells the case.
 */
enum class CaptureErrorEnum {
    CAMERA_CONNECT_ERROR,
    CAMERA_INFO_ERROR,
    CAMERA_CAPTURE_ERROR,
    CAMERA_DOWNLOAD_ERROR,
    CAMERA_PROCESS_ERROR,
    CAMERA_CHECK_IMG_ERROR,
    CAMERA_NEED_RESET_ERROR
}
