/*
 * Requests hot spot talk counts without parameters and passes the string-keyed map response to the
 * collector via handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadHotSpotTalkCount(
    collector: FlowCollector<Map<String, Any>>
) {
    val response = DecorateRetrofitClient.service.getHotSpotTalkCount()
    collector.handleResponse(response)
}
