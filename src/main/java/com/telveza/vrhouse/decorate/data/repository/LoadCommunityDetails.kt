/*
 * Fetches one community's details from the decorate service and passes the response to the
 * collector through handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadCommunityDetails(
    collector: FlowCollector<CommunityDetailsModel>,
    communityId: Int,
    isPublicCommunity: Boolean
) {
    // Both keys are always set, so the public flag is sent even when false.
    val paramsMap = HashMap<String, Any>()
    paramsMap["CommunityId"] = communityId
    paramsMap["IsPublicCommunity"] = isPublicCommunity

    val response = DecorateRetrofitClient.service.getCommunityDetails(paramsMap)
    collector.handleResponse(response)
}
