/*
 * Requests render info through the decorate service, forwarding both nullable community ids
 * unchanged and handing the response to handleResponse on this collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Map<String, Any>>.renderInfo(
    communityId: Int?,
    pubCommunity: Int?
) = handleResponse(
    DecorateRetrofitClient.service.renderInfo(communityId, pubCommunity)
)
