/*
 * Loads a property's model by reading its panorama data JSON and parsing it with Gson into a
 * PropertyModel.
 */
package com.telveza.vrhouse.propertydatamodel

import android.text.TextUtils
import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.ralmedex.stone.utils.loge

internal suspend fun PropertyDataUtil.readPropertyBlock(propertyId: String): PropertyModel? {
    var vrPropertyModel: PropertyModel? = null
    try{
        val vrPanoramaDataFilePath = this.getPanoramaDataPath(propertyId = propertyId)
        val vrPanoramaDataJson = this.read(file = vrPanoramaDataFilePath)
        // Empty text leaves the result null without parsing.
        if(!TextUtils.isEmpty(vrPanoramaDataJson)){
            vrPropertyModel = Gson().fromJson(vrPanoramaDataJson, PropertyModel::class.java)
        }
    }
    catch (ex: Exception){
        loge("read house return null")
        loge(ex)
        vrPropertyModel = null
    }
    return vrPropertyModel
}
