/*
 * Sends a customer edit as a raw JSON body and returns the resulting CustomerModel as a cold Flow.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun modifyCustomer(jsonObject: JSONObject): Flow<CustomerModel> {
    return flow {
        val jsonString = jsonObject.toString()
        // The JSONObject is serialized whole and sent with an application/json media type, so the
        // caller decides which fields go in.
        val requestBody = jsonString.toRequestBody("application/json".toMediaType())
        val response = DecorateRetrofitClient.service.modifyCustomer(requestBody)
        handleResponse(response)
    }
}
