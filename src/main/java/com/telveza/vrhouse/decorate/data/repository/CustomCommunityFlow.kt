/*
 * Builds a cold flow that, when collected, sends the community name and address as a JSON request
 * body to the custom service call and hands the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 自定义小区
 */
internal fun customCommunityFlow(name: String, address: String) =
    flow<Map<String, Any>> {

        val jsonObject = JSONObject().apply {
            put("name", name)
            put("address", address)
        }

        // Nothing here runs until the flow is collected, and each new collection sends a fresh
        // request.
        handleResponse(
            DecorateRetrofitClient.service.custom(
                jsonObject.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
            )
        )
    }
