package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.entity.StyleSampleListModel
import com.telveza.vrhouse.decorate.data.entity.StyleSampleModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

suspend fun getStyleSample(collector: FlowCollector<List<StyleSampleModel>>, styleGroupId: String) {
    // Upstream failures go through netErrorCatchThrow; results reach the caller's collector
    // through styleSampleCollector.
    flow<StyleSampleListModel>(styleSampleSource(styleGroupId)).catch {
        netErrorCatchThrow(it)
    }.collect(styleSampleCollector(collector))
}
