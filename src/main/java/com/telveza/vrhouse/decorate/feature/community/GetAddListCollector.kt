/*
 * Accumulates pages of space designs into the view model list for paging. An empty page turns off
 * further load-more.
 */
package com.telveza.vrhouse.decorate.feature.community

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList

import kotlinx.coroutines.flow.FlowCollector

class GetAddListCollector(private val viewModel: DecorateCommunityViewModel) : FlowCollector<SpaceDesignList> {
    override suspend fun emit(result: SpaceDesignList) {
        val rows = result.rows
        if (rows.isEmpty()) {
            viewModel.isEnableAddListLoadMore = false
        } else {
            viewModel.addFrgList.addAll(rows)
        }
        // Posted even for an empty page, so observers always receive the full accumulated list
        // after each load.
        viewModel.addFrgListLiveData.postValue(viewModel.addFrgList)
    }
}
