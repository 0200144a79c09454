/*
 * Fetches one page of collected snapshots, optionally filtered by name. The caller's tab type is
 * translated by PropertyListRepository before it is sent as viewType.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotCollectList
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SpaceSnapshotCollectList>.snapshotCollectPage(
    page: Int,
    pageSize: Int,
    searchKey: String?,
    propertyListRepository: PropertyListRepository,
    type: String
) {
    val params = hashMapOf<String, Any>()
    params["Page"] = page
    params["PageSize"] = pageSize
    // A null key omits Name entirely, while an empty string is still sent as Name.
    searchKey?.let {
        params["Name"] = it
    }
    // The server receives the translated value, not the raw type string.
    params["viewType"] = propertyListRepository.translationTabType(type)
    handleResponse(DecorateRetrofitClient.service.getSnapshotCollectPage(params))
}
