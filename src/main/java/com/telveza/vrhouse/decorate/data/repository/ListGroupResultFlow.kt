/*
 * Wraps the grouped room template list request in a cold flow and passes the collector and the
 * response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.RoomTemplateModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun listGroupResultFlow(): Flow<List<RoomTemplateModel>> = flow {
    // Nothing is fetched until a collector starts this flow.
    val response = DecorateRetrofitClient.service.getListGroupResult()
    handleResponse(this, response)
}
