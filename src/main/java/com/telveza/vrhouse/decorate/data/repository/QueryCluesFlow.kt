/*
 * Fetches clues from the given url through the decorate service and passes the response to
 * handleResponse on this collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Map<String, Any>>.queryClues(
    url: String
) = handleResponse(
    DecorateRetrofitClient.service.queryClues(url)
)
