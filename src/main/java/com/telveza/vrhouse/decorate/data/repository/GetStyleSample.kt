/*
 * Fetches style samples for a style group, either as the whole list model or, through a flow and
 * StyleSampleRowsCollector, as just its rows.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.StyleSampleListModel
import com.telveza.vrhouse.decorate.data.entity.StyleSampleModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<StyleSampleListModel>.getStyleSample(styleGroupId: String) {
    handleResponse(DecorateRetrofitClient.service.getStyleSample(styleGroupId))
}

/**
 * Inside the flow builder, the call resolves to the extension on the flow's own collector, not to
 * this function; JvmName keeps the two from sharing one JVM signature, and the cast fits
 * StyleSampleRowsCollector's FlowCollector<Any?>.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("getStyleSampleRows")
suspend fun getStyleSample(collector: FlowCollector<List<StyleSampleModel>>, styleGroupId: String) {
    // Upstream failures go through netErrorCatchThrow; results reach the caller's collector
    // through StyleSampleRowsCollector.
    flow<StyleSampleListModel> { getStyleSample(styleGroupId) }.catch {
        netErrorCatchThrow(it)
    }.collect(StyleSampleRowsCollector(collector as FlowCollector<Any?>))
}
