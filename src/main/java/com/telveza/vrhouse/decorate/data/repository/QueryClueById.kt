/*
 * Fetches one clue by its numeric id and passes the service result to handleResponse with a
 * collector typed as non-null ClueModel.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.ClueModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun queryClueById(collector: FlowCollector<ClueModel>, id: Int) {
    handleResponse(collector, DecorateRetrofitClient.service.queryClueById(id))
}
