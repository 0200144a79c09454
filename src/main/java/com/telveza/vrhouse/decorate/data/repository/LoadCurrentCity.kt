/*
 * Looks up the city matching a coordinate pair through the decorate service and passes the
 * response to the collector via handleResponse; coordinates are forwarded unchanged, latitude
 * first.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.MatchedCityModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadCurrentCity(
    collector: FlowCollector<MatchedCityModel>,
    latitude: Double,
    longitude: Double
) {
    val response =
        DecorateRetrofitClient.service.getCurrentCity(
            latitude,
            longitude
        )
    collector.handleResponse(response)
}
