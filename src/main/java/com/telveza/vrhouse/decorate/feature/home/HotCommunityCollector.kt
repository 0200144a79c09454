/*
 * Receives each emitted list of hot community models and posts a mutable copy of it to the view
 * model's hot-community list.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import kotlinx.coroutines.flow.FlowCollector

class HotCommunityCollector(private val viewModel: DecorateHomeViewModel) :
    FlowCollector<List<CommunityDetailModel>> {
    override suspend fun emit(value: List<CommunityDetailModel>) {
        viewModel.communityHotList.postValue(value.toMutableList())
    }
}
