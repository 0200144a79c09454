/*
 * Sends the caller's map unchanged to the decorate service's clueDetail call and passes its
 * response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Map<String, Any>>.clueDetailFlow(map: HashMap<String, Any>) {
    val response = DecorateRetrofitClient.service.clueDetail(map)
    handleResponse(response)
}
