/*
 * Fetches customers for a public and/or private community and passes the response to the collector
 * via handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CustomerList
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadCustomerListByCommunity(
    collector: FlowCollector<CustomerList>,
    pubCommunityId: Int?,
    priCommunityId: Int?
) {
    // A null id omits its key entirely; with both null, the request goes out with an empty map.
    val map = HashMap<String, Any>().apply {
        pubCommunityId?.let {
            this["PubCommunityId"] = it
        }
        priCommunityId?.let {
            this["PriCommunityId"] = it
        }
    }
    val response = DecorateRetrofitClient.service.getCustomerListByCommunity(
        map
    )
    collector.handleResponse(response)
}
