/*
 * Sends a two-key map to the decorate service's deleteCustomer call inside a cold flow, with one
 * request per collection.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun deleteCustomer(customerID: Int, unbindSpaceOnly: Boolean): Flow<EmptyObject> = flow {
    // Values are typed Any because the map mixes an Int id with a Boolean flag.
    val map = hashMapOf<String, Any>()
    map["customerId"] = customerID
    map["unbindSpaceOnly"] = !unbindSpaceOnly
    val response = DecorateRetrofitClient.service.deleteCustomer(map)
    handleResponse(response)
}
