/*
 * Requests one page of enterprise designs as a cold flow, optionally narrowed by folder and search
 * key, which are left out of the query when unset.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EntepriseDesignList
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun PropertyListRepository.getEnterpriseByFolderId(
    folderId: Int,
    searchKey: String,
    curPage: Int
) = flow<EntepriseDesignList> {
    val map = HashMap<String, Any>()
    // A folder id of zero means no folder. For example, folderId=0, searchKey=" " and curPage=2
    // send only pageNo=2.
    if (folderId != 0) {
        map["folderId"] = folderId
    }
    if (searchKey.isNotBlank()) {
        map["searchKey"] = searchKey
    }
    map["pageNo"] = curPage

    val res = DecorateRetrofitClient.service.getEnterpriseByFolder(
        map
    )
    handleResponse(res)
}
