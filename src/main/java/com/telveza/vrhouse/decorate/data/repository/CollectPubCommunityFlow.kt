/*
 * Collects a community by id through collectPubCommunity and passes the response to
 * handleResponse, with the collector typed for a nullable CollectPubCommunityResult.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CollectPubCommunityResult
import com.ralmedex.stone.data.handleResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CollectPubCommunityResult?>.collectPubCommunityFlow(communityId: Int) {
    val response = DecorateRetrofitClient.service.collectPubCommunity(communityId)
    handleResponse(response)
}
