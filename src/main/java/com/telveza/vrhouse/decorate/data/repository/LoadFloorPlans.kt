/*
 * Fetches the floor plan list for a package from a given bucket and passes the response to the
 * collector via handleResponse; both arguments are forwarded unchanged.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.FloorListModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadFloorPlans(
    collector: FlowCollector<FloorListModel>,
    packageId: String,
    bucket: String
) {
    val response = DecorateRetrofitClient.service.getFloorPlans(packageId, bucket)
    collector.handleResponse(response)
}
