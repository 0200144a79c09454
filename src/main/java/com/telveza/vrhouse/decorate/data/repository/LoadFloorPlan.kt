/*
 * Passes name and packageId straight to getFloorPlan without checks and hands the response, typed
 * as a plain String, to the collector via handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 *  获取户型信息
 */
suspend fun loadFloorPlan(
    collector: FlowCollector<String>,
    name: String,
    packageId: String
) {
    val response = DecorateRetrofitClient.service.getFloorPlan(name, packageId)
    collector.handleResponse(response)
}
