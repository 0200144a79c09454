/*
 * Collects page models from a flow and switches to the main dispatcher before passing each one,
 * with the view model, to pageAIGCMainBlock.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import com.telveza.vrhouse.decorate.data.entity.AIGCPageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PageAIGCCollector(private val viewModel: AIGCViewModel): FlowCollector<AIGCPageModel> {
    override suspend fun emit(value: AIGCPageModel) {
        // The page handler runs on the main dispatcher while the flow itself may emit from another
        // one.
        withContext(Dispatchers.Main) {
            pageAIGCMainBlock(value, viewModel)
        }
    }
}
