/*
 * Requests user detail info from the decorate service with no arguments and hands the response to
 * handleResponse on the UserDetailInfo collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.UserDetailInfo
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepository.userDetailInfoFlow(collector: FlowCollector<UserDetailInfo>) {
    val response = DecorateRetrofitClient.service.getUserDetailInfo()
    collector.handleResponse(response)
}
