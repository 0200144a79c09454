/*
 * Returns the hosting activity's default ViewModel factory on each call, so view models share the
 * activity's factory; requireActivity throws when the fragment is detached.
 */
package com.telveza.vrhouse.decorate.feature.community.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FloorPlanActivityFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
