/*
 * Fetches the community list filtered by creation source and, optionally, by name. It wraps the
 * call in a cold flow that passes the collector and response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.MyCommunityModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

fun myCommunitiesFlow(
    createFrom: String,
    searchKey: String?,
): Flow<List<MyCommunityModel>> = flow {
    val map = HashMap<String, Any>()
    map["createFrom"] = createFrom
    // A null search key leaves out the name entry; an empty string is still sent.
    searchKey?.let {
        map["name"] = searchKey
    }
    val response = DecorateRetrofitClient.service.getMyCommunityList(map)
    handleResponse(this, response)
}
