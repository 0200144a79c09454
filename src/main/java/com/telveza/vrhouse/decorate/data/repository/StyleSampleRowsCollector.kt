package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.entity.StyleSampleListModel
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the rows of each collected style sample list downstream.
class StyleSampleRowsCollector(private val collector: FlowCollector<Any?>):
    FlowCollector<StyleSampleListModel> {
    /**
     * Each list makes exactly one downstream emission of its rows; the target accepts Any?, so the
     * rows are not checked.
     */
    override suspend fun emit(value: StyleSampleListModel) {
        collector.emit(value.rows)
    }

}
