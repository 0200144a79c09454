/*
 * Builds a JSON body holding a follow record id and its new content, posts it through the shared
 * Retrofit service, and hands the reply to handleResponse with this collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun FlowCollector<EmptyObject>.modifyFollowRecordByCustomer(
    followRecordId: Int,
    content: String
) {
    // The keys "id" and "content" make up the request's wire format.
    val param = JSONObject()
    param.put("id", followRecordId)
    param.put("content", content)
    val mediaType = "application/json".toMediaTypeOrNull()
    val requestBody = param.toString().toRequestBody(mediaType)
    val response = DecorateRetrofitClient.service.modifyFollowRecord(requestBody)
    handleResponse(this, response)
}
