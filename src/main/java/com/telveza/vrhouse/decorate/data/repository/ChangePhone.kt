/*
 * Sends a phone-number change to the decorate service. The body is a JSON object with the new
 * number and a code. The reply goes to handleResponse inside a FlowCollector of EmptyObject.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun FlowCollector<EmptyObject>.changePhone(newPhone: String, code: String) {
  val jsonObject = JSONObject()
  jsonObject.put("newPhone", newPhone)
  jsonObject.put("code", code)
  // The JSON text is sent with the application/json media type. If that type string failed to
  // parse, toMediaTypeOrNull would give null and the body would have no content type.
  val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
  val response = DecorateRetrofitClient.service.changePhone(requestBody)
  handleResponse(response)
}
