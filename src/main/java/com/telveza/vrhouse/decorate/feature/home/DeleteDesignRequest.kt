/*
 * Wraps deletion of a design, keyed by its packageId, in a cold flow that runs the request and
 * handleResponse only when collected.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun deleteDesignRequest(model: SpaceDesignModel): Flow<EmptyObject> = flow {
    val response = DecorateRetrofitClient.service.deleteDesign(model.packageId)
    handleResponse(response)
}
