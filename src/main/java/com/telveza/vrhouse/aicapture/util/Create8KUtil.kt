/*
 * Turns the captured XiXun source images of a property into panorama JPEGs, one capture point at a
 * time, and reports progress through a listener. create8KforXiXun gathers every capture point that
 * has both a XiXun image path and a camera id, then starts createOneImage. createOneImage switches
 * the camera, stitches the head of the list, saves the result and calls itself for the next point.
 * The current camera id and the cancel flag are shared object state across runs; cancelToStitch
 * sets the flag, and the chain stops before its next point.
 */
package com.telveza.vrhouse.aicapture.util

import android.graphics.BitmapFactory
import android.util.Log
import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.ralmedex.stone.utils.getBooleanInSp

object Create8KUtil {

    /**
     * Camera id used for the next switch; it carries over between points, and between runs,
     * whenever a point's own id contains "unknown".
     */
    private var xixunCameraId = ""
    /**
     * Reset by each create8KforXiXun call and set by cancelToStitch; createOneImage checks it
     * before starting a point and again before moving to the next.
     */
    internal var cancelStitch = false

    fun create8KforXiXun(propertyId: String, listener: Create8KListener) {
        cancelStitch = false
        var totalProcess = 0
        val totalTodo = 100
        // Units finished so far, held in an array so the nested callbacks can add to it across the
        // recursive calls.
        val finishProcess = intArrayOf(0)

        val todoList: ArrayList<CapturePointModel> = ArrayList()
        val propertyModel = PropertyDataUtil.readProperty(propertyId)
        propertyModel?.let { property ->
            property.floors.forEach { floor ->
                floor.rooms.forEach { room ->
                    room.panoramaImages.forEach { capturePoint ->
                        if (!capturePoint.xixunImagePath.isNullOrEmpty() && !capturePoint.xixunCameraId.isNullOrEmpty()) {
                            // Each point counts as 100 units, so three points give a total of 300,
                            // against which stitch progress is scaled.
                            totalProcess += totalTodo
                            todoList.add(capturePoint)
                            if (!capturePoint.xixunCameraId.contains("unknown")) {
                                xixunCameraId = capturePoint.xixunCameraId
                            }
                        }
                    }
                }
            }
        }
        // With no qualifying point, 200 is reported at once and nothing is saved.
        if (todoList.size == 0) {
            listener.onCreate8KProgress(200)
        } else {
            // The property is saved when the chain ends, so cleared ids are kept.
            val savingListener = object : Create8KListener {
                override fun onCreate8KProgress(progress: Int) {
                    // Failure codes from 1110 up are also at least 100, so they trigger the save
                    // too, as does the final 100.
                    if (progress >= 100) {
                        propertyModel?.let { property ->
                            PropertyDataUtil.savePropertyInfo(propertyId, property)
                        }
                    }
                    listener.onCreate8KProgress(progress)
                }
            }
            createOneImage(propertyId, todoList, totalProcess, finishProcess, savingListener)
        }
    }

    internal fun createOneImage(
        propertyId: String,
        todoList: MutableList<CapturePointModel>,
        finalTotalProcess: Int,
        finishProcess: IntArray,
        listener: Create8KListener
    ) {
        try {
            // An empty list or a cancelled run ends silently, with no callback to the listener.
            if (todoList.isEmpty() || cancelStitch) {
                return
            }
            val capturePointModel: CapturePointModel = todoList[0]
            if (!capturePointModel.xixunCameraId.contains("unknown")) {
                xixunCameraId = capturePointModel.xixunCameraId
            }
            // When no point so far had a usable id, falls back to the last point's id, even if
            // that id contains "unknown".
            if (xixunCameraId.isBlank()) {
                xixunCameraId = todoList.last().xixunCameraId
            }
            HZCameraEnv.sharedEnv().switchToCamera(xixunCameraId, object : HZCameraEnv.ISwitchCameraDelegate {
                override fun onSwitchToCameraSucceed(cameraId: String) {
                    //创建
                    HZPhotoProcessor.sharedProcessor().genPanoramaPhoto(capturePointModel.xixunImagePath, object : HZPhotoProcessor.IProcessorStitchPhotoResult {
                        override fun onStitchSucceed(stitchedImagePath: String) {
                            // The point is counted as finished before saving, so progress for the
                            // next point starts from here.
                            finishProcess[0] += 100
                            val path = PropertyDataUtil.getPanoramaImagesPath(propertyId) + capturePointModel.fileName
                            // 是否保存原图
                            val quality = if (AICaptureConstants.saveOriginalImage.getBooleanInSp()) 100 else 80
                            var stitchedBitmap = BitmapFactory.decodeFile(stitchedImagePath)
                            if (ImageUtils.saveBitmap(stitchedBitmap, path, quality)) {
                                // Clearing the id marks the point as done, so a later run skips it
                                // once the wrapper saves the property.
                                capturePointModel.xixunCameraId = ""
                                todoList.removeAt(0)
                                if (todoList.isEmpty()) {
                                    listener.onCreate8KProgress(100)
                                } else {
                                    if (cancelStitch) {
                                        return
                                    }
                                    createOneImage(propertyId, todoList, finalTotalProcess, finishProcess, listener)
                                }
                            } else {
                                // A failed save stops the chain; the point stays at the head of
                                // the list and keeps its camera id.
                                listener.onCreate8KProgress(1111)
                            }
                        }

                        override fun onStitchFailed(errorCode: Int) {
                            listener.onCreate8KProgress(1112)
                        }

                        override fun onStitchProgress(progress: Int) {
                            // Example: with 300 total units, one point done (100) and stitch
                            // progress 50, percent is 150*100/300 = 50. Values of 100 or more are
                            // held back, so 100 only ever comes from the finished chain.
                            val percent = (finishProcess[0] + progress) * 100 / finalTotalProcess
                            if (percent < 100) {
                                listener.onCreate8KProgress(percent)
                            }

                        }
                    })
                }

                override fun onSwitchToCameraFailed(cameraId: String) {
                    listener.onCreate8KProgress(1113)
                }

                // Both camera-setup cases report 1110 and end the chain.
                override fun onNeedInitCamera(cameraId: String) {
                    listener.onCreate8KProgress(1110)
                }

                override fun onNeedUpdateCamera(cameraId: String) {
                    listener.onCreate8KProgress(1110)
                }
            })
        } catch (e: java.lang.Exception) {
            // Exceptions thrown while starting the switch are only logged; no callback reaches the
            // listener.
            e.printStackTrace()
            Log.e("libvrhouse", "error:createOneImage")
        }
    }

    fun cancelToStitch() {
        cancelStitch = true
    }

    interface Create8KListener {
        fun onCreate8KProgress(progress: Int)
    }
}
