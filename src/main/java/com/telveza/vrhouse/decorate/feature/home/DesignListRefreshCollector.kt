/*
 * Decides whether a refreshed first page replaces the view model's design list. An empty list or
 * force always takes the new rows and posts RefreshWithTop with the view model's own list
 * instance, not a copy. Otherwise the list is replaced only when the first id differs, and None is
 * posted when it matches.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList

import kotlinx.coroutines.flow.FlowCollector

class DesignListRefreshCollector(
    private val viewModel: DecorateHomeViewModel,
    private val force: Boolean
) :
    FlowCollector<SpaceDesignList> {
    override suspend fun emit(value: SpaceDesignList) {
        if (viewModel.designListData.isEmpty()) {
            viewModel.designListData.addAll(value.rows)
            viewModel.designListStatus.postValue(
                DecorateHomeViewModel.DesignListStatus.RefreshWithTop(
                    viewModel.designListData
                )
            )
        } else {
            if (force) {
                viewModel.designListData.clear()
                viewModel.designListData.addAll(value.rows)
                viewModel.designListStatus.postValue(
                    DecorateHomeViewModel.DesignListStatus.RefreshWithTop(
                        viewModel.designListData
                    )
                )
            } else {
                // Only replace the list when the newest item has changed
                if (value.rows.firstOrNull()?.id != viewModel.designListData.first().id) {
                    viewModel.designListData.clear()
                    viewModel.designListData.addAll(value.rows)
                    viewModel.designListStatus.postValue(
                        DecorateHomeViewModel.DesignListStatus.RefreshWithTop(
                            viewModel.designListData
                        )
                    )
                } else {
                    viewModel.designListStatus.postValue(DecorateHomeViewModel.DesignListStatus.None)
                }
            }
        }
    }
}
