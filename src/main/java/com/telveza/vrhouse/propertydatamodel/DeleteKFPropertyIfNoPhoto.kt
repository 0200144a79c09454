/*
 * Deletes a property after logging it when its panorama image folder is empty or unlistable.
 */
package com.telveza.vrhouse.propertydatamodel

import java.io.File

suspend fun deleteKFPropertyIfNoPhotoTask(propertyId: String) {
    File(PropertyDataUtil.getPanoramaImagesPath(propertyId)).listFiles()?.apply {
        if (this.isEmpty()) {
            PropertyDataUtil.recordPropertyStateChange("delete property (NoPhoto) ->$propertyId")
            PropertyDataUtil.removePropertyDic(propertyId)
        }
    } ?: run {
        // listFiles gives null for a missing path or a non-directory, so that case also deletes.
        PropertyDataUtil.recordPropertyStateChange("delete property (NoPhoto) ->$propertyId")
        PropertyDataUtil.removePropertyDic(propertyId)
    }
}
