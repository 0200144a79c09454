/*
 * Static entry points, exposed through JvmStatic so they can be called as static Java methods.
 * checkAndShowFootPrintCloud counts how often the property appears in the cloud task and task
 * files. updateHouseModel then stores the gyro angles on the matching capture point, saves the
 * property and notifies buildingListener. When the property appears at most once, the point is
 * treated as the last one and a floor-plan task is queued.
 */
package com.telveza.vrhouse.aicapture.util

import android.util.Log
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.GyroInfoSource
import com.telveza.vrhouse.propertydatamodel.param.PointObject
import com.ralmedex.stone.utils.logd

object JniCallBackUtils {
    @JvmStatic
    fun getClassLoader(): ClassLoader {
        // Gives callers the class loader that loaded this object.
        return this::class.java.classLoader
    }

    @JvmStatic
    fun checkAndShowFootPrintCloud(
        propertyId: String,
        imageName: String,
        pitch: Float,
        roll: Float,
        lat: Float,
        lon: Float,
        heading: Float
    ) {
        try {
            val cloudTaskString = FileUtil.read(PropertyDataUtil.getCloudTaskPath())
            val taskString = FileUtil.read(PropertyDataUtil.getTaskPath())
            // Counted by splitting: text holding the id twice splits into three parts, giving 2;
            // an absent id gives one part and 0.
            var cloudNum = cloudTaskString.split(propertyId).size - 1
            var taskNum = taskString.split(propertyId).size - 1
            // 该房源在两个任务文件中最多出现一次时，按最后一个点处理并加入户型图任务
            if (cloudNum + taskNum <= 1) {
                updateHouseModel(propertyId, imageName, pitch, roll, lat, lon, heading, true)
                GyrosJavaWorker.addFloorPlanTask(propertyId, "Anjuke", 0, 0);
            } else {
                updateHouseModel(propertyId, imageName, pitch, roll, lat, lon, heading)
            }
        } catch (error: Exception) {
            // If reading or counting throws, the floor-plan task is still queued, here before the
            // update, and the point is not marked as the last.
            GyrosJavaWorker.addFloorPlanTask(propertyId, "Anjuke", 0, 0)
            updateHouseModel(propertyId, imageName, pitch, roll, lat, lon, heading)
        }
    }


    private fun updateHouseModel(
        propertyId: String,
        imageName: String,
        pitch: Float,
        roll: Float,
        lat: Float,
        lon: Float,
        heading: Float,
        lastPoint: Boolean = false
    ){
        try {
            // Nothing is saved and the listener is not called when the property cannot be read.
            val propertyModel = PropertyDataUtil.readProperty(propertyId)
            propertyModel?.let { property ->
                property.floors.forEach { floor ->
                    floor.rooms.forEach { room ->
                        for (capturePoint in room.panoramaImages) {
                            // break leaves only this room's loop, so matching points in other
                            // rooms are updated too.
                            if (capturePoint.fileName == imageName) {
                                capturePoint.gyroInfoSource = GyroInfoSource(pitch.toString(), roll.toString(), heading.toString(), true)
                                // The rotation uses only pitch and roll, with zero as the third
                                // angle; heading is kept only in the raw source.
                                var rotation = PropertyProcessor.getFixedRotaion(pitch, roll, 0f)
                                capturePoint.gyroInfo = PointObject(rotation.x, rotation.y, rotation.z)
                                break
                            }
                        }
                    }
                }
                PropertyDataUtil.savePropertyInfo(propertyId, property)
                logd("GABTag runJniCallBackUtils")
                // The listener hears of the update only after the property has been saved.
                buildingListener?.let { listener ->
                    listener.onBuildSuccess(propertyId, lastPoint);
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            android.util.Log.e("libvrhouse", "error: CallbackUtils->updateHouseModel");
        }
    }

    /**
     * A single listener slot: setting it replaces any earlier one, and null stops notifications.
     */
    var buildingListener: BuildingListener? = null

    public interface BuildingListener {
        fun onBuildSuccess(propertyId: String, isLastPoint: Boolean)
    }
}
