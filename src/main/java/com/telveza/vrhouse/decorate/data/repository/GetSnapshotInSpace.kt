/*
 * Forwards a caller-built map to the decorate service's snapshot-in-space call and hands its reply
 * to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Map<String, Any>>.getSnapshotInSpace(map: Map<String, Any>) {
    handleResponse(
        DecorateRetrofitClient.service.getSnapshotInSpace(map)
    )

}
