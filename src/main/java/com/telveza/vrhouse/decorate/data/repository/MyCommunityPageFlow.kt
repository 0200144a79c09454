/*
 * Paged form of myCommunitiesFlow, with the same creation-source and optional name filters plus
 * page number and size. It wraps getMyCommunityPage in a cold flow and passes the collector and
 * response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.MyCommunityList
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

fun myCommunityPageFlow(
    createFrom: String,
    searchKey: String?,
    page: Int,
    pageSize: Int,
): Flow<MyCommunityList> = flow {
    val map = HashMap<String, Any>()
    map["createFrom"] = createFrom
    searchKey?.let {
        map["name"] = searchKey
    }
    // Keys are sent as spelled, so Page and PageSize keep their capitals, unlike pageSize in the
    // map marker requests.
    map["Page"] = page
    map["PageSize"] = pageSize
    val response = DecorateRetrofitClient.service.getMyCommunityPage(map)
    handleResponse(this, response)
}
