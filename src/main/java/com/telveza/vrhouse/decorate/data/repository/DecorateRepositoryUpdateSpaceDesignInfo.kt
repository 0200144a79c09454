/*
 * Turns the map into JSON with a new Gson and posts it as an application/json body through the
 * service's updateSpaceDesignInfo. The response then goes, with this collector, to handleResponse.
 * It runs only when the repository's flow is collected.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun FlowCollector<EmptyObject>.updateSpaceDesignInfo(map: Map<String, Any>) {
    val gson = Gson()
    val json = gson.toJson(map)
    val body = json.toRequestBody("application/json".toMediaTypeOrNull())
    val result = DecorateRetrofitClient.service.updateSpaceDesignInfo(body)
    handleResponse<EmptyObject>(this, result)
}
