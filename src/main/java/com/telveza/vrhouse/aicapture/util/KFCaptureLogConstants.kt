/*
 * Holds one flat set of compile-time string constants for capture events and states. Being const
 * val in an object, each value is copied into the code that uses it, so changing a value here
 * means recompiling every caller. Most values equal their constant names, but several do not, so
 * code matching on them must use the value rather than the name.
 */
package com.telveza.vrhouse.aicapture.util

object KFCaptureLogConstants {
    const val WIFIStatus = "WIFIStatus"
    const val UPLOADING = "Uploading"
    const val OTHER = "Other"
    const val INITDEANGLE = "Init Angle"
    const val ExitCapture = "ExitCapture"
    const val ContinueCapture = "ContinueCapture"
    const val FloorChanged = "FloorChanged"
    const val InitTracker = "InitTracker"
    const val TakePhotoFailed = "TakePhotoFailed"
    const val CAPTURE_VERSION_CODE = "Capture Version Code"
    const val SLAMStart = "SLAMStart"
    const val SLAMStop = "SLAMStop"
    const val Loop_Thread_Stop = "Loop Thread Stop"
    const val SLAMStateChanged = "SLAMStateChanged"
    const val MoveTooFast = "MoveTooFast"
    const val SaveFramesError = "SaveFramesError"
    const val CameraDisconnect = "CameraDisconnect"
    const val CameraConnectError = "CameraConnectError"
    const val PhoneCameraOcclude = "PhoneCameraOcclude"
    const val BecomeActive = "BecomeActive"
    const val EnterBackground = "EnterBackground"
    const val FondPath = "FondPath"
    const val LostPath = "LostPath"
    const val TagMosaic = "TagMosaic"
    const val DeleteCapturePoint = "DeleteCapturePoint"
    const val RenameCapturePoint = "RenameCapturePoint"
    const val DeleteFloor = "DeleteFloor"
    const val RenameFloor = "RenameFloor"
    const val CheckedImage = "CheckedImage"
    const val PhoneNotOnTripod = "PhoneNotOnTripod"
    const val PreCheckErr = "PreCheckErr"
    /**
     * The value is the phrase "Move in shooting", not the constant's name. NEW_GROUP, INITDEANGLE,
     * UPLOADING, CAPTURE_VERSION_CODE and Loop_Thread_Stop likewise hold spaced or differently
     * cased text.
     */
    const val MOVE_IN_CAPTURING = "Move in shooting"
    const val NEW_GROUP = "New Group"
    const val ARTrackFail = "ARTrackFail"
    const val ARStart = "ARStart"
    const val ARStop = "ARStop"
    const val ARError = "ARError"


    const val GetCameraInfoError = "GetCameraInfoError"
    const val FirstCapture = "FirstCapture"
    const val TakingPhoto = "TakingPhoto"
    /**
     * These last three values are Chinese-text labels rather than copies of their names, so
     * anything that compares against them must use exactly these characters.
     */
    const val CallUP = "调起参数"
    const val DEANGLE = "丢失恢复后，指南针夹角"
    const val DEANGLE_SL = "丢失重启后，指南针夹角"
}
