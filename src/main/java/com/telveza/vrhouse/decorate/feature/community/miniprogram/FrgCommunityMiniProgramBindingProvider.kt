/*
 * Binds the fragment's existing root view to a new generated binding on each call; requireView
 * throws before the view exists or after it is destroyed.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.telveza.vrhouse.decorate.databinding.FrgCommunityMiniProgramBinding

class FrgCommunityMiniProgramBindingProvider: (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FrgCommunityMiniProgramBinding.bind(fragment.requireView())
    }
}
