/*
 * Sends the customer id, the space id and a flag as one map to deleteSpaceByCustomer on the
 * decorate service, inside a cold flow.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun deleteSpaceByCustomer(customerID: Int, spaceId: Int, unbindSpaceOnly: Boolean): Flow<EmptyObject> = flow {
    // Values typed Any let the Int ids and the Boolean flag share one map.
    val map = hashMapOf<String, Any>()
    map["customerId"] = customerID
    map["spaceId"] = spaceId
    map["unbindSpaceOnly"] = !unbindSpaceOnly
    val response =
        DecorateRetrofitClient.service.deleteSpaceByCustomer(map)
    handleResponse(response)
}
