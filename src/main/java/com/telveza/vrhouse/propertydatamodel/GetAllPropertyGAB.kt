/*
 * Joins the cloud and upload task files into one text and cleans up roomless properties outside
 * state 9000. For every property not in state 99998 or 99999 whose id is absent from that text, it
 * writes task state 10000. It then returns a fresh read of all properties.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity

suspend fun loadAllPropertyGAB(): List<PropertyDBEntity>? {
    val taskBuilder = StringBuilder("")

    // Same joined task text as getAllProperty, checked for the whole id.
    val cloudTaskString = PropertyDataUtil.read(PropertyDataUtil.getCloudTaskPath())
    if (!cloudTaskString.isBlank())
        taskBuilder.append(cloudTaskString)

    val uploadTaskString = PropertyDataUtil.read(PropertyDataUtil.getTaskPath())
    if (!uploadTaskString.isBlank())
        taskBuilder.append('\n').append(uploadTaskString)

    val properties = PropertyDataUtil.propertyDb.propertyDao().getAllProperties()?.map { property ->
        if(property.roomNum <= 0 && property.propertyState != 9000) {
            // 记录并删除无照片的房源
            PropertyDataUtil.deleteKFPropertyIfNoPhoto(property.packageId)
            PropertyDataUtil.recordPropertyStateChange("delete property (no photo when home list) ->${property.packageId}")
       }
       property
    }?.filterNot { property ->
        (property.propertyState == 99998 ||
                property.propertyState == 99999)
    }

    properties?.onEachIndexed { index, propertyDBEntity ->
        if (!containsWholeId(taskBuilder, propertyDBEntity.packageId)) {
            PropertyDataUtil.readProperty(propertyDBEntity.packageId)?.run {
                taskState = 10000
                PropertyDataUtil.savePropertyInfo(this.ID, this)
            }
        }
    }

    return PropertyDataUtil.propertyDb.propertyDao().getAllProperties()
}
