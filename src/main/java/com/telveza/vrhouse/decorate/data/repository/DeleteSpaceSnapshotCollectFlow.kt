/*
 * Builds a cold flow that, on each collection, calls deleteSpaceSnapshotCollect with the given id
 * and hands the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

/**
 * 删除空间快照 -- 收藏
 */
internal fun deleteSpaceSnapshotCollectFlow(id: Int) =
    flow<EmptyObject> {

        handleResponse(
            DecorateRetrofitClient.service.deleteSpaceSnapshotCollect(id)
        )
    }
