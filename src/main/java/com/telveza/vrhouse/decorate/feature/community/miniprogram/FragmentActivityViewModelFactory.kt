/*
 * Supplies the host activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException if the fragment is then detached.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
