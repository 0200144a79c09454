/*
 * Requests the collect check for id through DecorateRetrofitClient's service, then passes the
 * response and the receiving collector to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.IsMyCollectResult
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CheckIsMyCollectFlow(private val id: Int) {

    /**
     * Inside this extension, this is the FlowCollector receiver, not the CheckIsMyCollectFlow
     * instance.
     */
    suspend operator fun FlowCollector<IsMyCollectResult>.invoke() {
        val response = DecorateRetrofitClient.service.checkIsMyCollect(id)
        handleResponse(this, response)
    }

}
