/*
 * Supplies the body of a flow that deletes a saved snapshot collection: invoke sends the item's
 * spaceSnapshotCollectId to the Retrofit service and hands the response to handleResponse, with
 * the given collector as receiver.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteSnapshotCollectFlow(
    private val item: ItemSpaceSnapshotCollectModel
) {
    suspend fun invoke(collector: FlowCollector<EmptyObject>) {
        collector.run {
            handleResponse(DecorateRetrofitClient.service.deleteSpaceSnapshotCollect(item.entity.spaceSnapshotCollectId))
        }
    }
}
