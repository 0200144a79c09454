/*
 * Binds the floor-plan layout to a fragment's existing root view, so it must run only while that
 * view exists.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.telveza.vrhouse.decorate.databinding.FrgSelectCommunityFloorPlanBinding

internal class FloorPlanBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = FrgSelectCommunityFloorPlanBinding.bind(fragment.requireView())
}
