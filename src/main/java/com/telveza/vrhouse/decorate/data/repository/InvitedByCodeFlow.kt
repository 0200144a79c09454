/*
 * Posts an invitation code to the decorate service and hands the response to handleResponse on the
 * CompanyInfoResult collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CompanyInfoResult
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun UserRepository.invitedByCodeFlow(collector: FlowCollector<CompanyInfoResult>, invitationCode: String) {
    // The body is a one-field JSON object, so code ABC is sent as {"invitationCode":"ABC"} with
    // the application/json media type.
    val requestBody = JSONObject().apply {
        put("invitationCode", invitationCode)
    }.toString().toRequestBody("application/json".toMediaTypeOrNull())
    val response = DecorateRetrofitClient.service.invitedByCode(requestBody)
    collector.handleResponse(response)
}
