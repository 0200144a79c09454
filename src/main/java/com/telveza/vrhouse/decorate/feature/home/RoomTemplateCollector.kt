/*
 * Receives each emitted list of room templates and posts a mutable copy of it to the view model's
 * room-template list.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.entity.RoomTemplateModel
import kotlinx.coroutines.flow.FlowCollector

class RoomTemplateCollector(private val viewModel: DecorateHomeViewModel) :
    FlowCollector<List<RoomTemplateModel>> {
    override suspend fun emit(value: List<RoomTemplateModel>) {
        viewModel.roomTemplateList.postValue(value.toMutableList())
    }
}
