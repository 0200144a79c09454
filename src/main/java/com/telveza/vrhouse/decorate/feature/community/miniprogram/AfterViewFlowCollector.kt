/*
 * Receives the saved-selection map for the community and copies it into the fragment's state, then
 * asks the activity view model for community details. The "items" entry arrives untyped. It is
 * serialized back to JSON with Gson and parsed as a list of BodyChild, which
 * FloorPlanStyleCollector later searches by packageId.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import kotlinx.coroutines.flow.FlowCollector

class AfterViewFlowCollector(
    private val fragment: SelectCommunityFloorPlanFragment,
    private val activity: FragmentActivity
) : FlowCollector<Map<String, Any?>> {
    override suspend fun emit(value: Map<String, Any?>) {
        with(fragment) {
            // The safe cast leaves exists null when the key is missing or does not hold a Boolean.
            exists = value["exists"] as? Boolean
            // A number stored as Int or Long fails this cast and gives null, so only a Double
            // value survives.
            collectId = value["collectId"] as? Double
            val gson = Gson()
            val json = gson.toJson(value["items"])
            lastSelected = gson.fromJson(
                json,
                object : TypeToken<List<SelectCommunityFloorPlanFragment.BodyChild>>() {}.type
            )
            // This runs after the fields above are assigned, so anything it triggers sees the new
            // selection state.
            actViewModel.getCommunityDetails()
            (activity as? DecorateCommunityActivity)?.hideLoading()
        }
    }
}
