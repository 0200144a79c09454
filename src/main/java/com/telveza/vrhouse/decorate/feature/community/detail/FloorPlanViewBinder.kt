/*
 * Binds the floor-plan layout to the fragment's existing root view on each call; it must run after
 * the view is created, since requireView throws before then.
 */
package com.telveza.vrhouse.decorate.feature.community.detail

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.telveza.vrhouse.decorate.databinding.FrgCommunityDetailFloorPlanBinding

class FloorPlanViewBinder : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        return FrgCommunityDetailFloorPlanBinding.bind(fragment.requireView())
    }
}
