/*
 * Returns a cold flow: the service call for the given collect id runs only when the flow is
 * collected, and its response goes to handleResponse inside the flow builder.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.PermissionListModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getPermissionListBySpaceSnapshotCollect(collectId: String): Flow<PermissionListModel> = flow {
    val service = DecorateRetrofitClient.service
    val response = service.getPermissionListBySpaceSnapshotCollect(collectId)
    handleResponse(response)
}
