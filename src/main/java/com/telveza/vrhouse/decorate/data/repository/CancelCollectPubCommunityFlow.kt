/*
 * Removes a community by id through the decorate service's deleteCommunity call and passes the
 * response to handleResponse; no request body is built.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<EmptyObject?>.cancelCollectPubCommunityFlow(communityId: Int) {
    val response = DecorateRetrofitClient.service.deleteCommunity(communityId)
    handleResponse(response)
}
