/*
 * Loads the collaborator list for a snapshot collection by integer collect id, with the same model
 * type as the design-package lookup; the request runs only on collection.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CollaboratorListModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun getCollaboratorListBySpaceSnapshotCollect(collectId: Int) = flow<CollaboratorListModel> {
    val response = DecorateRetrofitClient.service.getCollaboratorListBySpaceSnapshotCollect(collectId)
    handleResponse(response)
}
