/*
 * Sends a caller-built JSON object to the decorate service's createCustomer call inside a cold
 * flow, with one request per collection.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun createCustomer(jsonObject: JSONObject): Flow<CustomerModel> = flow {
    // The whole JSONObject is sent as compact text and typed application/json.
    val body = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    val response = DecorateRetrofitClient.service.createCustomer(body)
    handleResponse(response)
}
