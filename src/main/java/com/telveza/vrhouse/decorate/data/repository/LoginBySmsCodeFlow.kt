/*
 * Sends a phone number and SMS code, plus a fixed device type and a flag set to true, as a JSON
 * body to autoRegisterBySmsCode, then passes the response and the collector to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun loginBySmsCodeFlow(
    flowCollector: FlowCollector<UserInfo>,
    mobile: String,
    captcha: String
) {
    val jsonObject = JSONObject()
    jsonObject.put("phone", mobile)
    jsonObject.put("code", captcha)
    jsonObject.put("deviceType", "YWSpaceAPP")
    jsonObject.put("disableDefaultLabel", true)
    // Copied to a local so the null check and the put see one value. When it is null, the key is
    // left out of the body.
    val deviceInfo = User.deviceInfo
    if (deviceInfo != null) {
        jsonObject.put("deviceInfo", deviceInfo.toString())
    }
    val body = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    flowCollector.handleResponse(DecorateRetrofitClient.service.autoRegisterBySmsCode(body))
}
