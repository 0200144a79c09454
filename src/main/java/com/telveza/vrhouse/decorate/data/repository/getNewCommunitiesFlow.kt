/*
 * Builds a community search map with city and paging always set and coordinates, district and name
 * only when given, then sends it via getNewCommunities and passes the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<CommunityDetailModel>>.getNewCommunitiesFlow(
    cityId: String,
    latitude: String,
    longitude: String,
    districtId: String,
    key: String?,
    page: Int,
    pageSize: Int
) {
    val map = HashMap<String, Any>()
    map["cityId"] = cityId
    if (latitude.isNotBlank()) {
        map["lat"] = latitude
    }
    if (longitude.isNotBlank()) {
        map["lng"] = longitude
    }
    if (districtId.isNotBlank()) {
        map["districtId"] = districtId
    }
    // Key is only checked for null, unlike the blank checks above, so a blank key is still sent as
    // name.
    key?.let {
        map["name"] = it
    }
    map["page"] = page
    map["pageSize"] = pageSize
    val response = DecorateRetrofitClient.service.getNewCommunities(map)
    handleResponse(response)
}
