/*
 * Requests the identify label list from the decorate service with no arguments and hands the raw
 * response to handleResponse on the collector of RoleModel lists.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.RoleModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepository.identifyLabelListFlow(collector: FlowCollector<List<RoleModel>>) {
    val response = DecorateRetrofitClient.service.getIdentifyLabelList()
    collector.handleResponse(response)
}
