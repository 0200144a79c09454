/*
 * Wraps code as {"code": code}, posts it to setIdentifyLabel and passes the response to
 * handleResponse; nothing is sent until the flow is collected.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal fun setIdentifyLabelFlow(code: String): Flow<EmptyObject> = flow {
    val jsonObject = JSONObject()
    jsonObject.put("code", code)
    // A null media type from toMediaTypeOrNull would leave the body without a content type.
    val requestBody: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    val response = DecorateRetrofitClient.service.setIdentifyLabel(requestBody)
    handleResponse(response)
}
