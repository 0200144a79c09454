/*
 * Fetches a plain page of spaces from getSpaceList, with no name filter.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SpacePageBean
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SpacePageBean>.spaceListByService(page: Int, pageSize: Int) {
    val params = hashMapOf<String, Any>()
    // Keys are lowercase "page"/"pageSize", unlike the capitalised keys of the other paged calls.
    params["page"] = page
    params["pageSize"] = pageSize
    handleResponse(DecorateRetrofitClient.service.getSpaceList(params))
}
