/*
 * Cold flow that, once collected, loads the collaborator list for a space design package by its
 * string package id and passes the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CollaboratorListModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun getCollaboratorListBySpaceDesignPackageId(packageId: String) = flow<CollaboratorListModel> {
    val response = DecorateRetrofitClient.service.getCollaboratorListBySpaceDesignPackageId(packageId)
    handleResponse(response)
}
