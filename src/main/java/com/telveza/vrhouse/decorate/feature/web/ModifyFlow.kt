/*
 * Returns a cold flow, so nothing is sent until it is collected; handleResponse gets this flow's
 * collector together with the service call.
 */
package com.telveza.vrhouse.decorate.feature.web

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal inline fun modifyFlow(name: String, id: String, content: String): Flow<Map<String, String>> = flow {
    val map = HashMap<String, String>()
    // Only PanoramaData.txt uses resetPropertyInfo with a panoramaData key; every other name uses
    // resetEditorData and also sends fileName.
    if (name != "PanoramaData.txt") {
        map["packageId"] = id
        map["content"] = content
        map["fileName"] = name
        handleResponse(this, DecorateRetrofitClient.service.resetEditorData(map))
    } else {
        map["packageId"] = id
        map["panoramaData"] = content
        handleResponse(this, DecorateRetrofitClient.service.resetPropertyInfo(map))
    }
}
