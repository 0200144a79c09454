package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.StyleSampleListModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the whole list model; wrap the collector in StyleSampleRowsCollector to pass on rows only.
 */
suspend fun FlowCollector<StyleSampleListModel>.getStyleSample(styleGroupId: String) {
    handleResponse(DecorateRetrofitClient.service.getStyleSample(styleGroupId))
}
