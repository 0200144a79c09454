/*
 * Fetches calculated styles for a package as a cold flow; the package id is sent as a query map
 * with a single packageId entry.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun getCalculatedStyles(packageId: String) = flow<List<DiyStyleModel>> {
    val queries = HashMap<String, String>()
    queries.apply {
        put("packageId", packageId)
    }
    val response = DecorateRetrofitClient.service.getCalculatedStyles(queries)
    handleResponse(response)
}
