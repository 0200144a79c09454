/*
 * Passes the caller-built parameter map as given to the service's getOwners call and hands the
 * response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Map<String, Any>>.getOwnerListFlow(map: Map<String, Any>) {
    val response = DecorateRetrofitClient.service.getOwners(map)
    handleResponse(response)
}
