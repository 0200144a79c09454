/*
 * Builds a cold flow that, when collected, calls getAIGCSampleRoomList with the fixed argument
 * "AIGCSampleRoomSettings" and hands the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

/**
 * 获取智能组图样例图房型列表
 */
internal fun getAIGCSampleRoomListFlow() =
    flow<List<Map<String, Any>>> {
        handleResponse(
            DecorateRetrofitClient.service.getAIGCSampleRoomList("AIGCSampleRoomSettings")
        )
    }
