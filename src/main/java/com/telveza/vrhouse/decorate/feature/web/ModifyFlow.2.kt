package com.telveza.vrhouse.decorate.feature.web

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Map<String, String>>.modifyFlow(
    name: String,
    packageId: String,
    content: String
) {
    val params = hashMapOf<String, String>()
    // Only the exact name "PanoramaData.txt" goes to resetPropertyInfo, sending content as
    // panoramaData with no fileName; every other name goes to resetEditorData.
    if (name != "PanoramaData.txt") {
        params["packageId"] = packageId
        params["content"] = content
        params["fileName"] = name
        val response = DecorateRetrofitClient.service.resetEditorData(params)
        handleResponse(response)
    } else {
        params["packageId"] = packageId
        params["panoramaData"] = content
        val response = DecorateRetrofitClient.service.resetPropertyInfo(params)
        handleResponse(response)
    }
}
