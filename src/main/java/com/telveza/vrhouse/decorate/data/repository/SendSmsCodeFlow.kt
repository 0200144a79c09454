/*
 * Requests an SMS code: it builds a JSON body from the phone and usage type, takes "ts" from the
 * server-time flow and signs it with the secret. It then posts the body together with the
 * timestamp, the signature and the license code. Errors from the time lookup go through
 * netErrorCatch.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Sent as a separate argument with every SMS request.
 */
private const val distributeLicenseCode = "YOUR_LICENSE_CODE"
private const val signAuthSecret = "YOUR_SIGN_AUTH_SECRET"

/**
 * The server's clock, whose "ts" the SMS request is signed with.
 */
private fun sendSmsCodeRequest(): Flow<Map<String, String>> = flow {
    // The time values come from serverTimeFlow, which emits them into this flow's collector.
    serverTimeFlow(this)
}

internal fun sendSmsCodeFlow(phone:String,type:String,timeStamp: String): Flow<EmptyObject> = flow<EmptyObject> {

    var jsonObject = JSONObject()
    jsonObject.put("phone", phone)
    jsonObject.put("codeUsageType", type)

    // The request runs once for each map the time flow emits.
    sendSmsCodeRequest().catch { e -> netErrorCatch(e) }.collect { data ->

        var timestamps=try {
            // Map lookup returns null when "ts" is absent, so the fallback is used only if the
            // lookup throws. A null becomes the text "null" on the next step.
            data["ts"]
        } catch (e:Exception){
            timeStamp
        }

        val timestampStr = timestamps.toString()
        // Sign: MD5 of timestamp + secret, Base64 with "==" dropped and URL-safe characters
        val signValue: String =
            timestampStr + signAuthSecret;
        val signDigest = EncryptUtils.encryptMD5(signValue.toByteArray(Charsets.UTF_8))
        val signStr = EncodeUtils.base64Encode2String(signDigest);
        // An MD5 digest is 16 bytes, which Base64 encodes as 22 characters plus "==", so this
        // always strips all the padding.
        val unpaddedSign = signStr.replace("==", "");
        val slashFreeSign =unpaddedSign.replace("/", "_");
        val sign = slashFreeSign.replace("+", "-");
        val requestBody: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val response = DecorateRetrofitClient.service.sendSmsCode(timestampStr,sign,distributeLicenseCode,requestBody)
        handleResponse(response)
    }
}
