/*
 * Posts a space id and a customer id as JSON to the setPrimarySpace service call, then hands the
 * reply and this collector to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun FlowCollector<EmptyObject>.setPrimarySpace(
    spaceId: Int,
    customerID: Int
) {
    // The body is a flat object: spaceId 7 and customerID 3 become {"spaceId":7,"customerId":3}.
    val param = JSONObject()
    param.put("spaceId", spaceId)
    param.put("customerId", customerID)

    val mediaType = "application/json".toMediaTypeOrNull()
    val requestBody = param.toString().toRequestBody(mediaType)
    val response = DecorateRetrofitClient.service.setPrimarySpace(requestBody)
    handleResponse(this, response)
}
