/*
 * Requests selected info for one non-null community id and passes the service's response to
 * handleResponse on this collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Map<String, Any>>.selectedInfo(
    priCommunity: Int
) = handleResponse(
    DecorateRetrofitClient.service.selectedInfo(priCommunity)
)
