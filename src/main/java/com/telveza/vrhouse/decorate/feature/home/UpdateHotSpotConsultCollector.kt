/*
 * Turns the "count" entry of a response map into the consult caption held in the home view model's
 * hotShotConsult.
 */
package com.telveza.vrhouse.decorate.feature.home

import kotlinx.coroutines.flow.FlowCollector

class UpdateHotSpotConsultCollector(private val viewModel: DecorateHomeViewModel) :
        FlowCollector<Map<String, Any?>> {
    override suspend fun emit(value: Map<String, Any?>) {
        var consultCount = 0
        try {
            // toInt truncates, so a count of 12.9 is shown as 12.
            consultCount = (value["count"] as Number).toInt()
        } catch (e: Exception) {
            // a missing or non-numeric count leaves 0
        }
        viewModel.hotShotConsult.set("${consultCount}人咨询过·1小时内回复")
    }
}
