/*
 * Fetches the spaces of one customer as a cold Flow, typed as a single CustomerModel.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getHouseListByCustomerId(id: Int): Flow<CustomerModel> {
    return flow {
        // The id goes straight to getSpaceList as its only argument, and no map is built.
        val response = DecorateRetrofitClient.service.getSpaceList(id)
        handleResponse(response)
    }
}
