/*
 * Fetches one page of snapshots for a space as a cold Flow; the service call happens on collection
 * and its response is passed to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotList
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getSpaceSnapshotList(
    spaceId: Int,
    spaceSnapshotCollectId: Int?,
    page: Int,
    pageSize: Int
): Flow<SpaceSnapshotList> = flow {
    val params = HashMap<String, Any>()
    params["SpaceId"] = spaceId
    // When spaceSnapshotCollectId is null the key is left out, so the query is not narrowed to one
    // collection.
    spaceSnapshotCollectId?.let {
        params["SpaceSnapshotCollectId"] = spaceSnapshotCollectId
    }
    params["Page"] = page
    params["PageSize"] = pageSize
    val response = DecorateRetrofitClient.service.getSpaceSnapshotList(params)
    handleResponse(response)
}
