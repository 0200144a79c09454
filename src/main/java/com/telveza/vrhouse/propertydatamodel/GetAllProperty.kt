/*
 * Joins the cloud and upload task files into one text and cleans up roomless properties. For
 * properties in state 10001 or 10002, it writes task state 10002 when their id appears in that
 * text and 10001 otherwise. It then returns a fresh read of all properties.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity

suspend fun loadAllProperty(): List<PropertyDBEntity>? {
    val taskBuilder = StringBuilder("")

    val cloudTaskString = PropertyDataUtil.read(PropertyDataUtil.getCloudTaskPath())
    if (!cloudTaskString.isBlank())
        taskBuilder.append(cloudTaskString)

    val uploadTaskString = PropertyDataUtil.read(PropertyDataUtil.getTaskPath())
    if (!uploadTaskString.isBlank())
        // The newline keeps the last id of the cloud text from running into the first upload id.
        taskBuilder.append('\n').append(uploadTaskString)

    val properties = PropertyDataUtil.propertyDb.propertyDao().getAllProperties()?.map { property ->
        if(property.roomNum <= 0 && property.propertyState != 9000) {
            // 记录并删除无照片的房源
            PropertyDataUtil.deleteKFPropertyIfNoPhoto(property.packageId)
            PropertyDataUtil.recordPropertyStateChange("delete property (no photo when home list) ->${property.packageId}")
       }
       property
    }?.filter { property ->
        (property.propertyState == 10001 ||
        property.propertyState == 10002)
    }

    // When the stored state already matches the task text, nothing is read or saved, so only
    // mismatched properties are rewritten.
    properties?.onEachIndexed { index, propertyDBEntity ->
        if (containsWholeId(taskBuilder, propertyDBEntity.packageId) && propertyDBEntity.propertyState != 10002) {
            PropertyDataUtil.readProperty(propertyDBEntity.packageId)?.run {
                taskState = 10002
                PropertyDataUtil.savePropertyInfo(this.ID, this)
            }
        } else if (!containsWholeId(taskBuilder, propertyDBEntity.packageId) && propertyDBEntity.propertyState != 10001) {
            PropertyDataUtil.readProperty(propertyDBEntity.packageId)?.run {
                taskState = 10001
                PropertyDataUtil.savePropertyInfo(this.ID, this)
            }
        }
    }

    // Queried again instead of returning properties, so entries in every state are returned.
    return PropertyDataUtil.propertyDb.propertyDao().getAllProperties()
}

/**
 * Matches the id only where no letter or digit borders it: id 12 matches in "5,12\n" but not in
 * "123" or "a12".
 */
internal fun containsWholeId(text: CharSequence, id: String): Boolean =
    Regex("(?<![\\p{L}\\p{N}])" + Regex.escape(id) + "(?![\\p{L}\\p{N}])").containsMatchIn(text)
