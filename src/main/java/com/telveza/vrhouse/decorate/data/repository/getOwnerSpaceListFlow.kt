/*
 * Sends the caller's parameter map as given to getOwnerSpaceList, adding or checking nothing, then
 * hands the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Map<String, Any>>.getOwnerSpaceListFlow(map: Map<String, Any>) {
    val response = DecorateRetrofitClient.service.getOwnerSpaceList(map)
    handleResponse(response)
}
