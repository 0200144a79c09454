/*
 * Fetches one customer by id from the decorate service inside a cold flow, sending a new request
 * for each collection.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getCustomerById(id: Int): Flow<CustomerModel> = flow {
    val response = DecorateRetrofitClient.service.getCustomer(id)
    handleResponse(response)
}
