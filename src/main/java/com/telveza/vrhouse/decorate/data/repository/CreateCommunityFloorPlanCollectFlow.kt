/*
 * Serializes a map to JSON with Gson and posts it through createCommunityFloorPlanCollect, passing
 * the response to handleResponse, like the styles request.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun FlowCollector<Map<String, Any>>.createCommunityFloorPlanCollectFlow(map: Map<String, Any?>) {
    // A new Gson is made per call, and its defaults drop null map values.
    val body: RequestBody = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
    val response = DecorateRetrofitClient.service.createCommunityFloorPlanCollect(body)
    handleResponse(response)
}
