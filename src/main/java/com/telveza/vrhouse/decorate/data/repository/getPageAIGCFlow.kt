/*
 * Requests one page of AIGC records by page index and size through getPageAIGC and hands the
 * response to handleResponse; the paging values are passed on without checks.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.AIGCPageModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AIGCPageModel>.getPageAIGCFlow(pageIndex: Int, pageSize: Int) {
    val response = DecorateRetrofitClient.service.getPageAIGC(pageIndex, pageSize)
    handleResponse(response)
}
