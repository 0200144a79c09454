/*
 * Fetches the current account's info as a string-keyed map of untyped values and hands the reply
 * to handleResponse; saveAccountType reads accountType from a map of this type.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Map<String, Any?>>.currentAccountInfoFlow() {
  val response = DecorateRetrofitClient.service.getCurrentAccountInfo()
  handleResponse(response)
}
