/*
 * Queries the decorate service's userFeature endpoint for one feature key and hands the response
 * to handleResponse on the UserBalanceValue collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.UserBalanceValue
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepository.userValueFlow(collector: FlowCollector<UserBalanceValue>, featureKey: String) {
    // The key travels in a one-entry map, so key abc is sent as featureKey to abc.
    val response = DecorateRetrofitClient.service.userFeature(hashMapOf<String, Any>("featureKey" to featureKey))
    collector.handleResponse(response)
}
