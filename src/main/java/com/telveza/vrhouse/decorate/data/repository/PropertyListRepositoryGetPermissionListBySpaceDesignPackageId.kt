/*
 * Fetches the permission list of one space design package as a cold flow, passing the package id
 * directly instead of in a query map.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.PermissionListModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun PropertyListRepository.getPermissionListBySpaceDesignPackageId(packageId: String) = flow<PermissionListModel> {
    val res = DecorateRetrofitClient.service.getPermissionListBySpaceDesignPackageId(
        packageId
    )
    handleResponse(res)
}
