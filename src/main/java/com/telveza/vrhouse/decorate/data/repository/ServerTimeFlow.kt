/*
 * Calls getServerTime and passes the response with the collector to handleResponse. The collector
 * takes a map of strings to strings.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun serverTimeFlow(flowCollector: FlowCollector<Map<String,String>>) {
    flowCollector.handleResponse(DecorateRetrofitClient.service.getServerTime())
}
