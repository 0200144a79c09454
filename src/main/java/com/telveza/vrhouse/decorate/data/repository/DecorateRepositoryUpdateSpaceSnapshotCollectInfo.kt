/*
 * Works like the design-info update but targets updateSpaceSnapshotCollectInfo: a new Gson
 * serialises the map into an application/json body, and the response plus this collector go to
 * handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun FlowCollector<EmptyObject>.updateSpaceSnapshotCollectInfo(map: Map<String, Any>) {
    val gson = Gson()
    val json = gson.toJson(map)
    val body = json.toRequestBody("application/json".toMediaTypeOrNull())
    val result = DecorateRetrofitClient.service.updateSpaceSnapshotCollectInfo(body)
    handleResponse<EmptyObject>(this, result)
}
