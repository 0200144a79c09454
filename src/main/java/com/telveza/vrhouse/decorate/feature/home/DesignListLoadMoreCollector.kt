/*
 * Appends each emitted page of designs to the view model's accumulated list. It then posts a
 * LoadMore status that carries only that page, as a new mutable copy of its rows.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList

import kotlinx.coroutines.flow.FlowCollector

class DesignListLoadMoreCollector(private val viewModel: DecorateHomeViewModel) :
    FlowCollector<SpaceDesignList> {
    override suspend fun emit(value: SpaceDesignList) {
        viewModel.designListData.addAll(value.rows)
        viewModel.designListStatus.postValue(
            DecorateHomeViewModel.DesignListStatus.LoadMore(
                value.rows.toMutableList()
            )
        )
    }
}
