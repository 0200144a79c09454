/*
 * Sends a caller-built JSONObject unchanged as the JSON body of the modifySpaceByCustomer service
 * call, then passes the reply and this collector to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun FlowCollector<EmptyObject>.modifySpaceByCustomer(
    jsonObject: JSONObject
) {
    val mediaType = "application/json".toMediaTypeOrNull()
    // Every key in jsonObject goes to the server as given; this function adds or checks none.
    val requestBody = jsonObject.toString().toRequestBody(mediaType)
    val response = DecorateRetrofitClient.service.modifySpaceByCustomer(requestBody)
    handleResponse(this, response)
}
