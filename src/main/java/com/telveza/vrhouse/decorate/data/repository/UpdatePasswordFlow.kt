/*
 * Builds a JSON body holding only the new password, sends it through
 * DecorateRetrofitClient.service.updatePassword and passes the reply to handleResponse with
 * EmptyObject as the expected data type.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class UpdatePasswordFlow(
    private val newPwd: String,
) {
    suspend operator fun invoke(collector: FlowCollector<EmptyObject>) {
        val requestData = JSONObject()
        requestData.put("newPassword", newPwd)
        // The body is just {"newPassword":"…"}, and no current password or user id is added by
        // this class.
        val body = requestData.toString().toRequestBody("application/json".toMediaTypeOrNull())

        val res = DecorateRetrofitClient.service.updatePassword(body)
        handleResponse<EmptyObject>(collector, res)
    }

}
