/*
 * Like the design-package removal, but the collaborator leaves a snapshot collection keyed by an
 * integer collect id; no request is sent until the flow is collected.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun deleteCollaboratorBySpaceSnapshotCollect(collectId: Int, userId: Int) = flow<EmptyObject> {
    val response = DecorateRetrofitClient.service.deleteCollaboratorBySpaceSnapshotCollect(collectId, userId)
    handleResponse(response)
}
