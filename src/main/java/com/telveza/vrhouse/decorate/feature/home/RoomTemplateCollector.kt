package com.telveza.vrhouse.decorate.feature.home

import kotlinx.coroutines.flow.FlowCollector

class RoomTemplateCollector(private val viewModel: DecorateHomeViewModel) :
    FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        // Items are typed Any?, so nulls and mixed types are passed to observers unchecked.
        viewModel.roomTemplateList.postValue(value.toMutableList())
    }
}
