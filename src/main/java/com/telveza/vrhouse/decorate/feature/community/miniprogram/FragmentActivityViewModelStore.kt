/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity and its fragments.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
