/*
 * Sends the company name, address and contact person to the server as a JSON body, then passes the
 * reply and the caller's collector to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CompanyInfoResult
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class UpdateCompanyInfoFlow(
    private val companyName: String,
    private val address: String,
    private val contacter: String
) {
    suspend operator fun invoke(collector: FlowCollector<CompanyInfoResult>) {
        val requestData = JSONObject()
        requestData.put("companyName", companyName)
        requestData.put("address", address)
        requestData.put("contacter", contacter)
        logd("updateCompanyInfo=$requestData")
        // For example, "A", "B" and "C" become {"companyName":"A","address":"B","contacter":"C"}.
        // OkHttp adds charset=utf-8 to the content type and encodes the text as UTF-8.
        val body = requestData.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val res = DecorateRetrofitClient.service.updateCompanyInfo(body)
        handleResponse<CompanyInfoResult>(collector, res)
    }

}
