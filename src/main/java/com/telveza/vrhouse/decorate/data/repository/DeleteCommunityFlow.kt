/*
 * Builds a cold flow that, on each collection, calls deleteCommunity with the given id and hands
 * the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

/**
 * 删除小区
 */
internal fun deleteCommunityFlow(communityId: Int) =
    flow<EmptyObject> {

        handleResponse(
            DecorateRetrofitClient.service.deleteCommunity(communityId)
        )
    }
