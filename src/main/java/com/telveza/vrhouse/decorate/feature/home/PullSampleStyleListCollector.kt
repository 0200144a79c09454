/*
 * Forwards each emitted sample-style list to the view model's sampleStyleList as a new mutable
 * list through postValue.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.entity.StyleSampleModel
import kotlinx.coroutines.flow.FlowCollector

class PullSampleStyleListCollector(private val viewModel: DecorateHomeViewModel) :
        FlowCollector<List<StyleSampleModel>> {
    override suspend fun emit(value: List<StyleSampleModel>) {
        viewModel.sampleStyleList.postValue(value.toMutableList())
    }
}
