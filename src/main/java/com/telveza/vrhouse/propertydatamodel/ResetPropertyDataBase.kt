/*
 * Rebuilds the property table from what is on disk. Every existing row is deleted first. Then each
 * subdirectory of the root path is read as a property whose id is the directory name, and one row
 * is inserted per property that reads back. The small textJson summary is built the same way as in
 * storePropertyInfo.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import java.io.File
import org.json.JSONObject

internal suspend fun resetDataBase() {
    // A null result from getAllProperties means nothing is deleted. The re-inserts below still
    // run.
    PropertyDataUtil.propertyDb.propertyDao().getAllProperties()?.forEach {
        PropertyDataUtil.propertyDb.propertyDao().delete(it)
    }

    // listFiles returns null when the root path is missing or is not a directory. In that case the
    // table is left empty after the deletes. Plain files are skipped.
    File(PropertyDataUtil.rootPath).listFiles()?.forEach { file ->
        if (file.isDirectory) {
            val id = file.name
            val propertyModel = PropertyDataUtil.readProperty(id)
            // Directories that do not read back as a property get no row.
            if (propertyModel != null) {
                val jsonObject = JSONObject()
                // The count is stored only as a flag. For example, 3 becomes true and 0 becomes
                // false. A null count leaves the key out.
                if (propertyModel.needMosaicCount != null) {
                    jsonObject.put("needMosaic", propertyModel.needMosaicCount!! > 0)
                }
                if (!propertyModel.snapshot.isNullOrBlank()) {
                    jsonObject.put("snapshot", propertyModel.snapshot)
                }
                // A spaceId of 0 is treated like null and left out.
                if (propertyModel.spaceId != null && propertyModel.spaceId != 0) {
                    jsonObject.put("spaceId", propertyModel.spaceId)
                }

                PropertyDataUtil.propertyDb.propertyDao().insert(
                    PropertyDBEntity(
                        packageId = propertyModel.ID,
                        customerPropertyId = propertyModel.customerHouseId,
                        propertyName = propertyModel.name,
                        coverImagePath = PropertyDataUtil.getCoverImagePath(propertyModel.ID),
                        createDate = propertyModel.takePhotoDate,
                        propertyState = propertyModel.taskState,
                        floorNum = propertyModel.floors.size,
                        roomNum = propertyModel.getRoomSize(),
                        pointNum = propertyModel.getRoomSize(),
                        orientation = propertyModel.orientation,
                        isCaptureTask = propertyModel.isCaptureTask,
                        additionalData = propertyModel.additionalData,
                        userComments = propertyModel.userComments,
                        textJson = jsonObject.toString()
                    )
                )
            }
        }
    }
}
