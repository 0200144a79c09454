/*
 * Requests the user's feature totals and passes the service result to handleResponse with the
 * caller's collector, whose type admits null.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.UserFeatureTotal
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun getUserFeature(collector: FlowCollector<UserFeatureTotal?>) {
    handleResponse(collector, DecorateRetrofitClient.service.userFeature())
}
