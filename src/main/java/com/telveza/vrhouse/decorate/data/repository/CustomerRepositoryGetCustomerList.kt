/*
 * Fetches one page of customers, with optional name-or-phone and stage filters, as a cold Flow;
 * the request runs only when the Flow is collected, and the response is passed to handleResponse
 * inside the flow.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CustomerList
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getCustomerList(
    key: String?,
    processStage: String?,
    page: Int,
    pageSize: Int
): Flow<CustomerList> {
    return flow {
        val params = HashMap<String, Any>()
        // A null key or processStage is left out of the map rather than sent, so the query carries
        // only the filters given.
        key?.let {
            params["CustomerNameOrPhone"] = key
        }
        processStage?.let {
            params["ProcessStage"] = it
        }
        // Page and PageSize are always sent.
        params["Page"] = page
        params["PageSize"] = pageSize
        val response = DecorateRetrofitClient.service.getCustomerList(params)
        handleResponse(response)
    }
}
