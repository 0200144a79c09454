/*
 * Syncs a style to a layout by encoding the caller's map, whose values may be null, as a JSON body
 * for the decorate service, then passing the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend inline fun FlowCollector<Map<String, Any>>.syncStyleToLayout(
    map: Map<String, Any?>
) {
    val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
    handleResponse(DecorateRetrofitClient.service.syncStyleToLayout(body))
}
