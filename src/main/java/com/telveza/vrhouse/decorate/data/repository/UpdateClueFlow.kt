/*
 * Updates a clue by encoding the caller's HashMap as a JSON body, sending it through the decorate
 * service, and handing the response to handleResponse on a String collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend inline fun FlowCollector<String>.updateClue(
    map: HashMap<String, Any>
) {
    val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
    handleResponse(DecorateRetrofitClient.service.updateClue(body))
}
