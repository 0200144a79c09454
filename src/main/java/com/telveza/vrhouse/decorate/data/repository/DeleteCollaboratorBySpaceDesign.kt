/*
 * Returns a cold flow that sends the remove-collaborator request for a space design package only
 * when it is collected, then passes the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun deleteCollaboratorBySpaceDesign(packageId: String, userId: Int) = flow<EmptyObject> {
    val response = DecorateRetrofitClient.service.deleteCollaboratorBySpaceDesign(packageId, userId)
    handleResponse(response)
}
