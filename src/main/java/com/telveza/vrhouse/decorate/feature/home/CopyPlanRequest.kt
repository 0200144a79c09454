/*
 * Builds the JSON body for the copy-design call and wraps the request in a cold flow, so nothing
 * is sent until copyPlan collects it.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.PackageBean
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal fun copyPlanRequest(id: String, copyOption: String): Flow<PackageBean> = flow {
    val params = JSONObject().apply {
        put("designPackageId", id)
        // These are case-sensitive substring checks: copyOption "AlbumStyle" sets both withStyles
        // and withLayoutStyles to true, while "Album" sets only withStyles.
        put("withStyles", copyOption.contains("Album"))
        put("withDesignNamePrefix", true)
        put("withLayoutStyles", copyOption.contains("Style"))
        put("filterFloorPlan", false)

    }.toString().toRequestBody("application/json".toMediaTypeOrNull())
    // Anything thrown here reaches the catch in copyPlan.
    val response = DecorateRetrofitClient.service.copySpaceDesignAsync(params)
    handleResponse(response)
}
