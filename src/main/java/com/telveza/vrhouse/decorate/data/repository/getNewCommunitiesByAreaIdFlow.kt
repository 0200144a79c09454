/*
 * Builds a query map from city, optional district and paging values, sends it through
 * getNewCommunities and hands the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<CommunityDetailModel>>.getNewCommunitiesByAreaIdFlow(
    cityId: String,
    districtId: String,
    page: Int,
    pageSize: Int
) {
    val map = HashMap<String, Any>()
    map["cityId"] = cityId
    // A district id that is blank or only whitespace is left out of the map.
    if (districtId.isNotBlank()) {
        map["districtId"] = districtId
    }
    map["page"] = page
    map["pageSize"] = pageSize
    val response = DecorateRetrofitClient.service.getNewCommunities(map)
    handleResponse(response)
}
