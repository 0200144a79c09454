/*
 * Loads a property's equipment data by reading its JSON file and parsing it with Gson into an
 * EquipmentDataBean.
 */
package com.telveza.vrhouse.propertydatamodel

import android.text.TextUtils
import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean

internal suspend fun PropertyDataUtil.readEquipmentDataBlock(propertyId: String): EquipmentDataBean? {
    var equipmentData: EquipmentDataBean? = null
    try{
        val equipmentDataFilePath = this.getEquipmentDataPath(propertyId = propertyId)
        val equipmentDataJson = this.read(file = equipmentDataFilePath)
        // Empty text gives null without any parse attempt.
        if(!TextUtils.isEmpty(equipmentDataJson)){
            equipmentData = Gson().fromJson(equipmentDataJson, EquipmentDataBean::class.java)
        }
    }
    catch (ex: Exception){
        ex.printStackTrace()
        equipmentData = null
    }
    return equipmentData
}
