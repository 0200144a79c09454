/*
 * Fetches market settings for one id and hands the response to handleResponse, whose collector
 * takes an untyped map from string keys to nullable values.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepository.marketSettingsByIdFlow(collector: FlowCollector<Map<String, Any?>>, id: String) {
    val response = DecorateRetrofitClient.service.getMarketSettingsById(id)
    collector.handleResponse(response)
}
