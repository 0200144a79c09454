/*
 * Calls the decorate service's userInfo endpoint without arguments and passes the response to
 * handleResponse on the collector, which receives a UserInfoBean.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.UserInfoBean
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepository.userInfoFlow(collector: FlowCollector<UserInfoBean>) {
    val response = DecorateRetrofitClient.service.userInfo()
    collector.handleResponse(response)
}
