/*
 * Requests map markers for a city at community level inside a latitude and longitude box. It
 * builds a key map, calls getMapMarkerList with it, and passes the collector and response to
 * handleResponse, all inside a cold flow.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.MapMarkerDetailModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

fun mapCommunityMarkerListFlow(
    cityId: String,
    pageSize: Int,
    minLatitude: Double,
    maxLatitude: Double,
    minLongitude: Double,
    maxLongitude: Double,
): Flow<MapMarkerDetailModel> = flow {
    val map = HashMap<String, Any>()
    map["cityId"] = cityId
    // The level is fixed here, while mapMarkerListFlow takes it from the caller.
    map["level"] = "community"
    map["pageSize"] = pageSize
    // The four bounds go under their own keys exactly as given.
    map["minLatitude"] = minLatitude
    map["maxLatitude"] = maxLatitude
    map["minLongitude"] = minLongitude
    map["maxLongitude"] = maxLongitude
    val response = DecorateRetrofitClient.service.getMapMarkerList(map)
    handleResponse(this, response)
}
