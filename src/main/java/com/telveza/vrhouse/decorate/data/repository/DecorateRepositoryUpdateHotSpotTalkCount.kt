/*
 * Calls the service's updateHotSpotTalkCount with no arguments and hands the result, with this
 * collector, to handleResponse typed as EmptyObject.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<EmptyObject>.updateHotSpotTalkCount() {
    val result = DecorateRetrofitClient.service.updateHotSpotTalkCount()
    handleResponse<EmptyObject>(this, result)
}
