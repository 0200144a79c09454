/*
 * Requests map markers for a city at a level and page size chosen by the caller. It calls
 * getMapMarkerList inside a cold flow and passes the collector and response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.MapMarkerDetailModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

fun mapMarkerListFlow(
    cityId: String,
    level: String,
    pageSize: Int,
): Flow<MapMarkerDetailModel> = flow {
    // This uses the same endpoint as mapCommunityMarkerListFlow, but sends no bounding box, only
    // these three keys.
    val map = HashMap<String, Any>()
    map["cityId"] = cityId
    map["level"] = level
    map["pageSize"] = pageSize
    val response = DecorateRetrofitClient.service.getMapMarkerList(map)
    handleResponse(this, response)
}
