/*
 * Builds a JSON body for a CAD export of one draw type and posts it to a full URL that depends on
 * the environment, inside a flow typed as a list of strings.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.ProEnv
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

fun exportCad(
    drawType: String,
    bucket: String,
    packageId: String,
    styleName: String,
    houseName: String
) = flow<List<String>> {
    val jsonArray = JSONArray()
    // drawTypes is sent as an array, but only one type is passed in, so the array always holds
    // exactly one element.
    jsonArray.put(drawType)
    val jsonObject = JSONObject()
    jsonObject.put("bucket", bucket)
    jsonObject.put("packageId", packageId)
    jsonObject.put("drawTypes", jsonArray)
    jsonObject.put("styleName", styleName)
    jsonObject.put("houseName", houseName)
    logd("exportCad jsonObject=$jsonObject")

    // ProEnv selects the production gateway, and any other environment falls back to the dev
    // gateway; the chosen URL goes straight into the service call.
    val url =
        if (DecorateRetrofitClient.env is ProEnv) "https://decogateway.vendor.example/dxf/floorplan/ExportCad"
        else "https://decogateway-dev.vendor.example/dxf/floorplan/ExportCad"

    val body = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    val response = DecorateRetrofitClient.service.exportCad(body, url)
    handleResponse(response)
}
