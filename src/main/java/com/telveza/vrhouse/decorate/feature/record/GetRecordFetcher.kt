/*
 * Fetches the record whose id is the activity's recordId through the Retrofit service. It passes
 * the response, together with the caller's collector, to handleResponse, and exceptions from the
 * call propagate to the caller.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.RoomRecordModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

class GetRecordFetcher(private val activity: RecordActivity) {
    suspend operator fun invoke(collector: FlowCollector<RoomRecordModel>) {
        val response = DecorateRetrofitClient.service.getRecord(activity.recordId)
        handleResponse(collector, response)
    }
}
