/*
 * Requests one page of space design packages as a cold flow, sending paging, an optional name
 * filter and a translated tab type as query fields.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun PropertyListRepository.getDesignPage(
    page: Int,
    pageSize: Int,
    searchKey: String?,
    type: String
) = flow<SpaceDesignList> {
    val map = HashMap<String, Any>()
    map["Page"] = page
    map["PageSize"] = pageSize
    // A null key leaves the name filter out, but an empty string is still sent.
    if (searchKey != null) {
        map["SpacePackageName"] = searchKey
    }
    map["viewType"] = translationTabType(type)

    val res = DecorateRetrofitClient.service.getDesignPage(map)
    handleResponse(res)
}
