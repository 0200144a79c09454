/*
 * Posts a phone number, an SMS code and an optional invitation code as a JSON body to
 * registerBySmsCode, then passes the response and the collector to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun registerBySmsCodeFlow(
    flowCollector: FlowCollector<UserInfo>,
    mobile: String,
    captcha: String,
    invitationCode: String?
) {
    val jsonObject = JSONObject()
    jsonObject.put("phone", mobile)
    jsonObject.put("code", captcha)
    // A null code leaves the key out instead of sending JSON null. This body has no deviceType or
    // deviceInfo.
    if (invitationCode != null) {
        jsonObject.put("invitationCode", invitationCode)
    }
    val body = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    flowCollector.handleResponse(DecorateRetrofitClient.service.registerBySmsCode(body))
}
