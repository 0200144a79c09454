/*
 * Searches spaces by name with one request of fixed page 0 and size 100, using the same
 * getSpaceList endpoint as spaceListByService.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SpacePageBean
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SpacePageBean>.searchSpaceListByService(key: String) {
    val params = hashMapOf<String, Any>()
    // Matches beyond the first 100 are never requested.
    params["page"] = 0
    params["pageSize"] = 100
    params["SpaceName"] = key
    handleResponse(DecorateRetrofitClient.service.getSpaceList(params))
}
