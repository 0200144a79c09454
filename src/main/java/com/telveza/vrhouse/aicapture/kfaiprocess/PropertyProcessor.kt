/*
 * Reads a stored property and writes JSON summaries built from its floors, rooms and panorama
 * images, and also declares native image and video routines. Each create method reads the property
 * through PropertyDataUtil, walks floors, then rooms, then images, serializes one model with Gson
 * and writes it to a path from PropertyDataUtil. All exceptions are caught and logged. Failure
 * therefore shows only as a false return, or, for createPanoramaEffectData, not at all.
 */
package com.telveza.vrhouse.aicapture.kfaiprocess

import android.util.Log
import com.google.gson.Gson
import com.telveza.vrhouse.aicapture.datamodel.ArchiveData
import com.telveza.vrhouse.aicapture.datamodel.HotSpot
import com.telveza.vrhouse.aicapture.datamodel.PanoramaEffectDataModel
import com.telveza.vrhouse.aicapture.datamodel.PanoramaEffectModel
import com.telveza.vrhouse.aicapture.datamodel.SingleViewData
import com.telveza.vrhouse.aicapture.mathmodel.Vector3
import com.telveza.vrhouse.aicapture.util.FileUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil

/**
 * 关于Property 的操作都在这里
 */
object PropertyProcessor {

    /**
     * external means the bodies are native code bound through JNI; calling one before its native
     * library is loaded throws UnsatisfiedLinkError.
     */
    external fun checkPhonePhoto(bitmap: Any, scale: Int) : Boolean
    external fun getFixedRotaion(pitch: Float, roll: Float, heading: Float) : Vector3

    external fun createThumbnailImage(bitmap: Any): Any

    /**
     * @param propertyId houseuuid
     */
    external fun refreshProcessDataAndViewData(propertyId: String)

    /**
     * 全景过滤
     */
    external fun filteringPanoramaImage(srcPath: String, newSrcPath: String, imgWidth: Int, imgHeight: Int)

    /**
     * 处理平面图
     * @param srcPath 路径
     */
    external fun resizeFloorPlanImage(srcPath: String, dstPath: String) : String

    /**
     * @param videoPath 视频文件路径
     */
    external fun obtainVideo(videoPath: String, imagesPath: String)

    /**
     * 创建 SingleViewData 的 json 文件
     * @param propertyId houseuuid
     * @return 是否创建成功
     */
    fun createSingleViewData(propertyId: String): Boolean {
        // A missing property returns false before anything is written.
        try {
            val property = PropertyDataUtil.readProperty(propertyId) ?: return false

            val singleViewData = SingleViewData()

            property.floors.forEach { floor ->
                floor.rooms.forEach { room ->
                    room.panoramaImages.forEach {
                        // One hot spot per panorama image across all floors and rooms; image and
                        // thumbnail paths share the file name and differ only in folder.
                        singleViewData.hotSpots.add(
                            HotSpot().apply {
                                name = it.name
                                imagePath = "PanoramaImages/" + it.fileName
                                thumbnailPath = "ThumbnailImages/" + it.fileName
                                ID = it.ID
                            }
                        )
                    }
                }
            }

            singleViewData.name = property.name
            singleViewData.takePhotoDate = property.takePhotoDate
            singleViewData.customerHouseId = property.customerHouseId
            singleViewData.captureVersion = property.captureVersion

            val filePath = PropertyDataUtil.getSingleViewDataPath(propertyId)
            val json = Gson().toJson(singleViewData)
            // A write exception is caught below and turns into false.
            FileUtil.write(filePath, json)

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("libvrhouse", "error:createSingleViewData")
            return false
        }
    }

    fun createArchiveViewData(propertyId: String): Boolean {
        try {
            val property = PropertyDataUtil.readProperty(propertyId) ?: return false
            // Keyed by the ID of each room's first panorama image.
            val imageId2Url: HashMap<String, String> = hashMapOf()
            property.floors.forEach { floor ->
                floor.rooms.forEach { room ->
                    val firstImage = room.panoramaImages.firstOrNull() ?: return@forEach
                    // A missing snapshot is stored as an empty string; if two rooms share an ID,
                    // the later room's value is kept.
                    imageId2Url[firstImage.ID] =
                        room.snapshot ?: ""
                }
            }

            val filePath = PropertyDataUtil.getArchiveDataPath(propertyId)
            val json = Gson().toJson(ArchiveData(imageId2Url))
            FileUtil.write(filePath, json)

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("libvrhouse", "error:createSingleViewData")
            return false
        }
    }

    /**
     * 创建 PanoramaEffect 的 json 文件
     *
     * @param propertyId houseuuid
     */
    fun createPanoramaEffectData(propertyId: String) {
        try {
            // With no property, no file is written and the caller gets no signal.
            val property = PropertyDataUtil.readProperty(propertyId) ?: return

            val panoramas = ArrayList<PanoramaEffectDataModel>()
            property.floors.forEach { floor ->
                floor.rooms.forEach { room ->
                    room.panoramaImages.forEach {
                        // One entry per image with its file name and needMosaic flag, in floor,
                        // room and image order.
                        panoramas.add(
                            PanoramaEffectDataModel(
                                it.fileName,
                                it.needMosaic
                            )
                        )
                    }
                }
            }
            val panoramaEffectModel = PanoramaEffectModel(panoramas)

            val filePath = PropertyDataUtil.getPanoramaEffectDataPath(propertyId)
            val json = Gson().toJson(panoramaEffectModel)
            FileUtil.write(filePath, json)
        } catch (e: Exception) {
            // Errors are only logged; the caller cannot tell whether the file was written.
            e.printStackTrace()
            Log.e("libvrhouse", "error:createPanoramaEffectData")
            return
        }
    }
}
