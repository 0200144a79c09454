/*
 * Requests sales-assistant posts market settings from the decorate Retrofit service and hands the
 * reply to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SalesAssistantPostsModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * No argument is passed to the service call.
 */
suspend fun FlowCollector<SalesAssistantPostsModel>.getSalesAssistantPostsMarketSettingsById() {
    handleResponse(
        DecorateRetrofitClient.service.getSalesAssistantPostsMarketSettingsById()
    )
}
