/*
 * Bridges Kotlin to a native library. The object's initializer loads the library, but only when
 * the current process name lacks "pushcore". initGyrosWorker builds a GyrosJavaContext holding
 * model files, input sizes, task folders, a unit system, a device-derived id and two service URLs.
 * It passes that context to initWorkerWith and then calls start, in that order. All other members
 * are external declarations for task control, frame processing, panorama calibration and point
 * edits, so their behaviour is implemented in native code.
 */
package com.telveza.vrhouse.aicapture.kfaiprocess

import android.os.Build
import android.util.Log
import com.telveza.vrhouse.aicapture.datamodel.GyrosJavaContext
import com.telveza.vrhouse.aicapture.datamodel.GyrosTaskInfo
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.blankj.utilcode.util.ProcessUtils
import com.ralmedex.stone.utils.SPUtil
import java.util.Locale
import java.util.UUID

object GyrosJavaWorker {

    /**
     * Kotlin runs this once, on first access to the object, so the load attempt comes before any
     * external call; in a pushcore process nothing is loaded, so the external functions have no
     * native binding there.
     */
    init {
        Log.e("libvrhouse","load vrnative-lib "+ProcessUtils.getCurrentProcessName())
        val currentProcessName = ProcessUtils.getCurrentProcessName()
        // the native library is not loaded in the push process
        if (!currentProcessName.contains("pushcore")) {
            System.loadLibrary("vrnative-lib")
        }
    }

    /**
     * The default URLs are read from stored preferences on every call. Repeating the process-name
     * check keeps a pushcore process from configuring or starting the native worker.
     */
    fun initGyrosWorker(
        floorApiStr: String = SPUtil.getString("floor_api", "http://graphprocess.example:5010"),
        aiApiUrl: String = SPUtil.getString("ai_api", "https://ai.example")
    ){
        val currentProcessName = ProcessUtils.getCurrentProcessName()
        if (!currentProcessName.contains("pushcore")) {
            val contextInfo = GyrosJavaContext()
            val rootPath = PropertyDataUtil.appFileRootPath
            contextInfo.objectModel = "$rootPath/vrsample-win-door-mobile.tflite"
            contextInfo.objLabel = "labels_door_wins.txt"
            contextInfo.objNetInputSize = 299
            contextInfo.panoImageHeight = 512
            contextInfo.segmentationModel = "$rootPath/vrsample-segmentation-mobile.tflite"
            contextInfo.segNetInputSize = 512
            contextInfo.taskPath = PropertyDataUtil.getTaskPath()
            contextInfo.expressTaskPath = PropertyDataUtil.getExpressTaskPath()
            contextInfo.houseRootDir = "$rootPath/Houses"
            contextInfo.cloudTaskPath = PropertyDataUtil.getCloudTaskPath()
            contextInfo.floorPlanTaskPath = PropertyDataUtil.getFloorPlanTaskPath()
            contextInfo.failedTaskPath = PropertyDataUtil.getFailedTaskPath()
            contextInfo.customerCode = "SampleCustomer"
            contextInfo.versionCode = "3.1"
            // Imperial only for language "en" with country "US"; en-GB or es-US both give metric.
            contextInfo.displayMeasure = if (Locale.getDefault().language == "en" && Locale.getDefault().country == "US") { "imperial" } else { "metric" }
            contextInfo.userIdentifier = getUniquePsuedoID()
            contextInfo.canRunLocalAIWithAR = false
            contextInfo.isARRunning = true
            contextInfo.floorApi = floorApiStr
            contextInfo.aiApi = aiApiUrl
            // False only when the stored userType is exactly 3; a missing value defaults to 0 and
            // gives true.
            contextInfo.needShowModel = SPUtil.getInt("userType", 0) != 3
            initWorkerWith(contextInfo)
            start()
        }
    }

    // pseudo device id built from the lengths of the Build fields
    private fun getUniquePsuedoID(): String {
        // Each term is one digit, a field's length mod 10, appended as text after "35", giving a
        // 14-digit decimal string that fits in a Long; for example, a BOARD of length 13
        // contributes "3".
        val m_szDevIDShort = (
                "35" +
                        Build.BOARD.length % 10 +
                        Build.BRAND.length % 10 +
                        Build.DEVICE.length % 10 +
                        Build.DISPLAY.length % 10 +
                        Build.HOST.length % 10 +
                        Build.ID.length % 10 +
                        Build.MANUFACTURER.length % 10 +
                        Build.MODEL.length % 10 +
                        Build.PRODUCT.length % 10 +
                        Build.TAGS.length % 10 +
                        Build.TYPE.length % 10 +
                        Build.USER.length % 10
                )
        // The digit string becomes the high 64 bits and the constant the low 64 bits, so the same
        // Build fields always yield the same id string.
        return UUID(m_szDevIDShort.toLong(), -1804526822L).toString()
    }

    /**
     * initGyrosWorker calls this with the filled context before calling start.
     */
    external fun initWorkerWith(context: GyrosJavaContext)

    external fun reloadTasks()
    external fun start()
    external fun resume()
    external fun requirePause()
    external fun stop()
    external fun paused(): Boolean
    external fun isStarted(): Boolean

    external fun processingTask(): GyrosTaskInfo

    external fun processingShootFramesForPropertyId(
        propertyId: String,
        frameArray: ArrayList<ShootFrameInfo>
    )

    external fun calibratedPanoramaImage(
        useCameraParams: Boolean,
        propertyId: String,
        imageFileName: String,
        pitch: Float,
        roll: Float
    ): String

    external fun finished(propertyId: String): Boolean
    external fun outputLog(propertyId: String, level: Int, content: String, tag: String)

    external fun createTask(
        propertyId: String,
        imageName: String,
        roomName: String,
        floorName: String,
        cameraHeight: Float,
        useCameraParams: Boolean,
        pitch: Float,
        roll: Float,
        lat: Float,
        lon: Float,
        heading: Float,
        scale: Float,
        lastWayPointId: Int,
        currentGroupId: Int,
        cameraPos: XYZPoint,
        cameraRot: XYZPoint,
        strategy: Int,
        area: Int,
        userName: String,
        isExpress: Boolean,
        needFilter: Boolean
    )

    external fun addFloorPlanTask(propertyId: String, floorPlanStyle: String, strategy: Int, area: Int)

    external fun changeNeedShowModel(value: Boolean)

    external fun removeHouseTasks(propertyId: String)
    external fun rebuildHouseTasks(propertyId: String)

    external fun processRemovePoint(propertyId: String, imageName: String, cameraHeight: Float, strategy: Int, isExpress: Boolean): Int
    external fun processRenamePoint(propertyId: String, imageName: String, cameraHeight: Float, strategy: Int, isExpress: Boolean, newName: String): Int

    /**
     * The context from initGyrosWorker starts with isARRunning true and canRunLocalAIWithAR false;
     * these externals pass later Boolean values to native code without rebuilding the context.
     */
    external fun setIsARRunning(value: Boolean)
    external fun setCloudAiEnabled(value: Boolean)
}
