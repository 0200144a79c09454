/*
 * Requests an access token from the decorate service using userName, passWord and editon, and
 * passes the reply to handleResponse inside this FlowCollector of UserInfo.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UserInfo>.accessTokenFlow(userName: String, passWord: String, editon: String) {
  val response = DecorateRetrofitClient.service.getAccessTokenForDeco(true, userName, passWord, editon)
  handleResponse(response)
}
