/*
 * Feeds pain-point posts into the home view model's painPointList and numbers each entry by its
 * position.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.entity.PainPointModel
import com.telveza.vrhouse.decorate.data.entity.SalesAssistantPostsModel
import kotlinx.coroutines.flow.FlowCollector

class PullPainPointsCollector(private val viewModel: DecorateHomeViewModel) :
        FlowCollector<SalesAssistantPostsModel> {
    override suspend fun emit(value: SalesAssistantPostsModel) {
        viewModel.painPointList.postValue(value.contents.mapIndexed { index, painPointModel ->
            painPointModel.apply {
                // The models are changed in place: three entries get ids 0, 1 and 2, and empty
                // contents posts an empty list.
                id = index
            }
        }.toMutableList())
    }
}
