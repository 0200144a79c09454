/*
 * Reads the numeric "count" from each map result and sets it into the view model's hotShotConsult
 * text.
 */
package com.telveza.vrhouse.decorate.feature.home

import kotlinx.coroutines.flow.FlowCollector

class HotSpotConsultCountCollector(
    private val viewModel: DecorateHomeViewModel
) : FlowCollector<Map<String, Any>> {

    override suspend fun emit(value: Map<String, Any>) {
        // Stays 0 when the count is missing or not a number
        var consultCount = 0
        try {
            // Any Number is accepted, and toInt truncates, so 12.7 becomes 12.
            consultCount = (value["count"] as Number).toInt()
        } catch (e: Exception) {
        }
        viewModel.hotShotConsult.set("${consultCount}人咨询过·1小时内回复")
    }
}
