/*
 * Serializes the caller's map to JSON with Gson, posts it through addStylesToCommunity and passes
 * the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun FlowCollector<Map<String, Any>>.addStylesToCommunityFlow(map: Map<String, Any?>) {
    // Gson's defaults drop null map values from the JSON.
    val body: RequestBody = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
    val response = DecorateRetrofitClient.service.addStylesToCommunity(body)
    handleResponse(response)
}
