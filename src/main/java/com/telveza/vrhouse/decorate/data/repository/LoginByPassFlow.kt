/*
 * Requests an access token from the decorate service with a user name and password, and hands the
 * response to handleResponse on the collector of UserInfo.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepository.loginByPassFlow(collector: FlowCollector<UserInfo>, userName: String, pass: String) {
    // The fifth parameter is left at its default value
    val response = DecorateRetrofitClient.service.getAccessTokenForDeco(true, userName, pass, "APP_3.6.3")
    collector.handleResponse(response)
}
