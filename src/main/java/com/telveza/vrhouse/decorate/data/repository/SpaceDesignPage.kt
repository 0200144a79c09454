/*
 * Requests one page of space designs filtered by package name and decorated status.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SpaceItemPageBean
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SpaceItemPageBean>.spaceDesignPage(
    page: Int,
    pageSize: Int,
    searchKey: String,
    decoratedStatus: Int
) {
    val params = hashMapOf<String, Any>()
    params["Page"] = page
    params["PageSize"] = pageSize
    // searchKey is non-null, so SpacePackageName is always sent, even when empty.
    params["SpacePackageName"] = searchKey
    params["DecoratedStatus"] = decoratedStatus
    handleResponse(DecorateRetrofitClient.service.getSpaceDesignPage(params))
}
