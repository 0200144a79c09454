/*
 * Loads the style groups from the decorate Retrofit service with no parameters and passes the
 * reply to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.StyleGroupModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<StyleGroupModel>>.getStyleGroup() {
    handleResponse(DecorateRetrofitClient.service.getStyleGroup())
}
