/*
 * Receives each emitted list of hot-spot videos and posts a mutable copy of it to the view model's
 * hot-spot video list.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.entity.TalkVideoModel
import kotlinx.coroutines.flow.FlowCollector

class HotSpotVideoCollector(private val viewModel: DecorateHomeViewModel) :
    FlowCollector<List<TalkVideoModel>> {
    override suspend fun emit(value: List<TalkVideoModel>) {
        viewModel.hotSpotVideoList.postValue(value.toMutableList())
    }
}
