/*
 * Fetches one owner by id through the service's getOwner call and hands the response to
 * handleResponse, within a collector of CustomerModel values.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CustomerModel>.getOwnerFlow(id: Int) {
    val response = DecorateRetrofitClient.service.getOwner(id)
    handleResponse(response)
}
