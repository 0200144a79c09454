/*
 * Acts on each status result: when zero floor plans are still uploading it reloads community
 * details with true, and otherwise it asks the model to check the status again.
 */
package com.telveza.vrhouse.decorate.feature.community

import com.telveza.vrhouse.decorate.data.entity.SampleCommunityResult
import kotlinx.coroutines.flow.FlowCollector

internal class NextCheckCollector(private val model: DecorateCommunityViewModel) :
    FlowCollector<SampleCommunityResult> {

    override suspend fun emit(value: SampleCommunityResult) {
        if (value.uploadingFloorPlanCount == 0) {
            model.getCommunityDetails(true)
        } else {
            model.nextCheckCommunityStatus()
        }
    }
}
