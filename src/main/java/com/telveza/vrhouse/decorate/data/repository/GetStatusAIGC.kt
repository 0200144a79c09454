/*
 * Queries AIGC status for packages through the decorate Retrofit service and hands the reply to
 * handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.AIGCStatusModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * packageIds is a single String forwarded as is.
 */
suspend fun FlowCollector<List<AIGCStatusModel>>.getStatusAIGC(packageIds: String) {
    handleResponse(DecorateRetrofitClient.service.getStatusAIGC(packageIds))
}
