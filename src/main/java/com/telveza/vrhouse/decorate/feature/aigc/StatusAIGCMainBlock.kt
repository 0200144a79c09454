/*
 * Keeps only the status models whose status is exactly "Complete" or "Failed" and posts that list,
 * wrapped in an Event, to queryStatusResult.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import com.telveza.vrhouse.decorate.data.entity.AIGCStatusModel
import com.ralmedex.stone.action.Event
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<AIGCStatusModel>>.statusAIGCMainBlock(value: List<AIGCStatusModel>, viewModel: AIGCViewModel) {
    // The comparison is case-sensitive, and any other status value is dropped.
    val finishedStatusList = value.filter {
        it.status == "Complete" || it.status == "Failed"
    }
    // An empty list is still posted when no model in the batch has finished.
    viewModel.queryStatusResult.postValue(Event(finishedStatusList))
}
