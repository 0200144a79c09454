/*
 * Builds a cold flow that, once collected, requests the details of one space design package by its
 * id and passes the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun PropertyListRepository.getDesignDetails(packageId: String) = flow<SpaceDesignModel> {
    val map = HashMap<String, Any>()
    map["packageId"] = packageId

    val res = DecorateRetrofitClient.service.getDesignDetails(map)
    handleResponse(res)
}
