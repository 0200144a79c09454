/*
 * Builds a new property model from the capture parameters, creates its directories, saves the
 * model and, when provided, the equipment data, then returns the model.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean

/**
 * 新建一个基础的房源数据
 */
internal suspend fun createKFPropertyTask(
    propertyId: String,
    height: Int,
    propertyName: String,
    ori: Int,
    customerPropertyId: String,
    createTime: String,
    equipmentDataBean: EquipmentDataBean?,
    isTask: Boolean,
    additionalData: String,
    type: Int,
    layout: String,
    area: String
): PropertyModel {
    val propertyModel = PropertyModel()
    propertyModel.ID = propertyId
    propertyModel.cameraHeight = height
    propertyModel.name = propertyName
    propertyModel.orientation = ori
    propertyModel.customerHouseId = customerPropertyId
    propertyModel.takePhotoDate = createTime
    propertyModel.equipment = "Android"
    propertyModel.packageVersion = "3.1"
    // Stays empty when no equipment data is given.
    propertyModel.captureVersion = equipmentDataBean?.appVersionName ?: ""
    // The task state code depends only on isTask, which is also stored as isCaptureTask.
    propertyModel.taskState = if(isTask) 9000 else 10001
    propertyModel.isCaptureTask = isTask
    propertyModel.additionalData = additionalData
    propertyModel.type = type
    propertyModel.layout = layout
    propertyModel.area = area
    // Directories are created before the model is saved; equipment data is written only when it is
    // not null.
    PropertyDataUtil.createPropertyDirs(propertyModel.ID)
    PropertyDataUtil.savePropertyInfo(propertyModel.ID, propertyModel)
    if (equipmentDataBean != null) {
        PropertyDataUtil.saveEquipmentData(propertyModel.ID, equipmentDataBean)
    }
    return propertyModel
}
