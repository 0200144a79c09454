/*
 * Asks the decorate service to check an invitation code, passed as id, and hands the reply to
 * handleResponse for a FlowCollector of EmptyObject.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmptyObject>.checkInvitationCode(id: String) {
  val response = DecorateRetrofitClient.service.checkInvitationCode(id)
  handleResponse(response)
}
