/*
 * Builds a cold flow whose collection requests the hot-spot talk video list and passes the
 * collector and response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.TalkVideoModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun hotSpotTalkVideoListFlow(): Flow<List<TalkVideoModel>> = flow {
    // The request runs inside the flow block, so each new collection makes a new call.
    val response = DecorateRetrofitClient.service.getHotSpotTalkVideoList()
    handleResponse(this, response)
}
