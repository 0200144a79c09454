/*
 * Collects batches of status models from a flow and hands each batch, with the view model, to
 * statusAIGCMainBlock on the main dispatcher.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import com.telveza.vrhouse.decorate.data.entity.AIGCStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StatusAIGCCollector(private val viewModel: AIGCViewModel): FlowCollector<List<AIGCStatusModel>> {
    override suspend fun emit(value: List<AIGCStatusModel>) {
        // The main dispatcher is entered for each batch before the status handler runs.
        withContext(Dispatchers.Main) {
            statusAIGCMainBlock(value, viewModel)
        }
    }
}
