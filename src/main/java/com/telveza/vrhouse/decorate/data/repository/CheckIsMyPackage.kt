/*
 * Wraps one decorate service call in a cold flow, so the request runs again each time the flow is
 * collected.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.IsMyPackageResult
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun checkIsMyPackage(packageId:String): Flow<IsMyPackageResult> = flow {
    val response = DecorateRetrofitClient.service.checkIsMyPackage(
        packageId
    )
    // Any value the flow yields must come from handleResponse, since no other step here emits.
    handleResponse(response)
}
