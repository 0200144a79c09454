/*
 * Deregisters an account by posting a phone number and a code as JSON to the decorate service. The
 * reply goes to handleResponse inside a FlowCollector of EmptyObject.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun FlowCollector<EmptyObject>.deRegister(phone: String, code: String) {
  val jsonObject = JSONObject()
  jsonObject.put("phone", phone)
  jsonObject.put("code", code)
  // This body is built the same way as in changePhone, but uses the key phone instead of newPhone.
  val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
  val response = DecorateRetrofitClient.service.deRegister(requestBody)
  handleResponse(response)
}
