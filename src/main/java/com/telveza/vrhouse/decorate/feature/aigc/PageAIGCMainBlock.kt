package com.telveza.vrhouse.decorate.feature.aigc

import com.telveza.vrhouse.decorate.data.entity.AIGCPageModel
import com.ralmedex.stone.action.Event
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AIGCPageModel>.pageAIGCMainBlock(pageModel: AIGCPageModel, viewModel: AIGCViewModel) {
    val pageIndex = pageModel.pageIndex?.toInt()
    // A null pageIndex skips the list update, but success is still posted below.
    pageIndex?.let { index ->
        val models = viewModel.models
        // When models is non-empty, an entry with an equal pageIndex gets its rows
        // replaced; otherwise pageModel is appended.
        if (models.isNotEmpty()) {
            // Update the rows of the already loaded page with the same index
            val currentModel = viewModel.models.firstOrNull { it.pageIndex == pageModel.pageIndex }
            currentModel?.let {
                it.rows = pageModel.rows
            } ?: viewModel.models.add(pageModel)
        } else {
            viewModel.models.add(pageModel)
        }
    }
    // Success goes to the same LiveData that failure would use for this currentPage.
    if (viewModel.currentPage == 0) {
        viewModel.refreshResult.postValue(Event(true))
    } else {
        viewModel.loadMoreResult.postValue(Event(true))
    }
    viewModel.getPageAIGCResult.postValue(Event(true))
}
