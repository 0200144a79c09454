/*
 * Limits CameraX selection to cameras whose Camera2 id equals cid, keeping their input order; an
 * id that matches nothing gives an empty set.
 */
package com.telveza.vrhouse.decorate.utils

import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.Camera
import androidx.camera.core.CameraFilter

class PhoneCameraFilter(private val cid: String) : CameraFilter {
    override fun filter(cameras: LinkedHashSet<Camera>): LinkedHashSet<Camera> {
        val retCams = linkedSetOf<Camera>()
        for(cam in cameras){
            // fromCameraInfo expects a camera backed by the Camera2 implementation.
            val c2cInfo = Camera2CameraInfo.fromCameraInfo(cam.cameraInfo)
            val cameraId = c2cInfo.cameraId
            if(cameraId == cid){
                retCams.add(cam)
            }
        }
        return retCams
    }
}
