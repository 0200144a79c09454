/*
 * Runs the fragment's afterView step in the fragment's scope whenever this object is called like a
 * function.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

class AfterViewAction(private val fragment: SelectCommunityFloorPlanFragment) {
    operator fun invoke() = with(fragment) {
        afterView()
    }
}
