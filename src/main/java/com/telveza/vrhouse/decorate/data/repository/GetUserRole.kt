/*
 * Requests the user's role list and passes the service result and the caller's collector to
 * handleResponse; it takes no parameters of its own.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.UserRole
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun getUserRole(collector: FlowCollector<List<UserRole>?>) {
    // The collector also accepts a null list.
    handleResponse(collector, DecorateRetrofitClient.service.userRole())
}
