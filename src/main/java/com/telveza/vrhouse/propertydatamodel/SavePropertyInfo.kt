/*
 * Saves one property in two places. The model is written to its panorama data file as Gson JSON,
 * with one extra write if the first fails or reads back different. Then a database row is
 * inserted, built from the model with the same mapping resetDataBase uses.
 */
package com.telveza.vrhouse.propertydatamodel

import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import org.json.JSONObject

/**
 * The file path comes from propertyId, while the row's packageId and cover path come from
 * propertyModel.ID.
 */
internal suspend fun storePropertyInfo(propertyModel: PropertyModel, propertyId: String) {
    // A blank result skips the file write entirely, but the database insert below still runs.
    val content = Gson().toJson(propertyModel)
    // Write once more if the first write failed or the file doesn't read back the same
    if (content.isNotBlank() && (
            !PropertyDataUtil.write(
                PropertyDataUtil.getPanoramaDataPath(propertyId),
                content
            ) || content != PropertyDataUtil.read(PropertyDataUtil.getPanoramaDataPath(propertyId))
            )
    ) {
        // The return value of this second write is not checked, so the insert proceeds either way.
        PropertyDataUtil.write(
            PropertyDataUtil.getPanoramaDataPath(propertyId),
            content
        )
    }

    // Save property info to database
    val jsonObject = JSONObject()
    // A positive count is stored as true, zero or negative as false, and null omits the key.
    if (propertyModel.needMosaicCount != null) {
        jsonObject.put("needMosaic", propertyModel.needMosaicCount!! > 0)
    }
    if (!propertyModel.snapshot.isNullOrBlank()) {
        jsonObject.put("snapshot", propertyModel.snapshot)
    }
    // A spaceId of 0 counts as absent, so the key is written only for non-null, non-zero values.
    if (propertyModel.spaceId != null && propertyModel.spaceId != 0) {
        jsonObject.put("spaceId", propertyModel.spaceId)
    }
    // roomNum and pointNum are both filled from getRoomSize(), and floorNum from the number of
    // floors.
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
