/*
 * For each floor plan in the list, asks the fragment to load its style list by packageId. It then
 * hides the loading view when the host is a DecorateCommunityActivity.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.decorate.data.entity.FloorPlanModel
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity

class AllStyleListAction(
    private val list: List<FloorPlanModel>,
    private val activity: FragmentActivity,
    private val fragment: SelectCommunityFloorPlanFragment
) {
    operator fun invoke() {
        list.forEach {
            // A null packageId is passed on as an empty string rather than skipped, so it still
            // causes one call.
            fragment.getFloorPlanStyleList(it.packageId ?: "")
        }
        if (activity is DecorateCommunityActivity) {
            activity.hideLoading()
        }
    }
}
