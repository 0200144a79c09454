/*
 * Requests a package's copy records and passes the response to the collector via handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.PlanListModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadCopyRecords(
    collector: FlowCollector<PlanListModel>,
    packageId: String
) {
    val map = HashMap<String, Any>()
    // Paging is fixed: every call asks for page index 0 with size 100, and no further pages are
    // requested.
    map["pageIndex"] = 0
    map["pageSize"] = 100
    map["packageId"] = packageId

    val response = DecorateRetrofitClient.service.getCopyRecords(map)
    collector.handleResponse(response)
}
