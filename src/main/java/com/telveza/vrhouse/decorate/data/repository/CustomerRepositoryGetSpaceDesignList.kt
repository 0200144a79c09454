/*
 * Fetches one page of space designs for a customer and space as a cold Flow; the call runs on
 * collection and its response goes to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getSpaceDesignList(
    customerID: Int, spaceId: Int, page: Int, pageSize: Int
): Flow<SpaceDesignList> {
    return flow {
        // The same four keys as the follow-record query, each always present, sent to a different
        // service method.
        val params = mapOf(
            "CustomerId" to customerID,
            "SpaceId" to spaceId,
            "Page" to page,
            "PageSize" to pageSize
        )
        val response = DecorateRetrofitClient.service.getSpaceDesignList(params)
        handleResponse(response)
    }
}
