/*
 * Fetches one page of follow records for a customer and space as a cold Flow; the service call
 * runs on collection and its response goes to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.FollowRecordList
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getFollowRecordList(
    customerID: Int, spaceId: Int, page: Int, pageSize: Int
): Flow<FollowRecordList> {
    return flow {
        // All four values are required Ints, so every request carries every key.
        val params = mapOf(
            "CustomerId" to customerID,
            "SpaceId" to spaceId,
            "Page" to page,
            "PageSize" to pageSize
        )
        val response = DecorateRetrofitClient.service.getFollowRecordList(params)
        handleResponse(response)
    }
}
