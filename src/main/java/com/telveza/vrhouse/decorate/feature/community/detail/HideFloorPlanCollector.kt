/*
 * Each emitted value shows a "hidden" toast, then reloads the community details through the
 * fragment's actViewModel.
 */
package com.telveza.vrhouse.decorate.feature.community.detail

import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.widget.showGrayCardToast

import kotlinx.coroutines.flow.FlowCollector

private class HideFloorPlanCollector(private val fragment: FloorPlanFragment) :
    FlowCollector<EmptyObject> {
    override suspend fun emit(value: EmptyObject) {
        "户型已隐藏".showGrayCardToast()
        fragment.actViewModel.getCommunityDetails()
    }

}
