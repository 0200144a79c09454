/*
 * Sends only the record id to the decorate service's deleteFollowRecord call inside a cold flow,
 * which repeats the request for each collection.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 删除某个跟进记录
 */
fun deleteFollowRecordByCustomer(followRecordId:Int): Flow<EmptyObject> = flow {
    val response =
        DecorateRetrofitClient.service.deleteFollowRecord(followRecordId)
    handleResponse(response)
}
