/*
 * Posts a label to the view model's communityCount: "我的楼盘" for an empty list, otherwise the size
 * appended, for example three items give "我的楼盘(3)".
 */
package com.telveza.vrhouse.decorate.feature.home

import kotlinx.coroutines.flow.FlowCollector

class OwnCommunitiesCountCollector(private val viewModel: DecorateHomeViewModel):
FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        if (value.isEmpty()) {
            viewModel.communityCount.postValue("我的楼盘")
        } else {
            viewModel.communityCount.postValue("我的楼盘(${value.size})")
        }
    }
}
