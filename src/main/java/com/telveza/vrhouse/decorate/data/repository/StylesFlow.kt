/*
 * Loads styles through the decorate service, forwarding both nullable ids, and passes the response
 * to handleResponse on a collector typed MiniProgramStylesCollectModel.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.MiniProgramStylesCollectModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<MiniProgramStylesCollectModel>.styles(
    communityId: Int?,
    pubCommunity: Int?
) = handleResponse(
    DecorateRetrofitClient.service.styles(communityId, pubCommunity)
)
