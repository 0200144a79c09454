/*
 * Hands each value collected from the add-AIGC flow to addAIGCOnMain with the view model,
 * switching to the main dispatcher first.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class AddAIGCCollector(
    private val viewModel: AIGCViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            addAIGCOnMain(value, viewModel)
        }
    }
}
