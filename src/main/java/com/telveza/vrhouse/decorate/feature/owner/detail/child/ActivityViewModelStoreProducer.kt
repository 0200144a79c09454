/*
 * Supplies the host activity's ViewModelStore on each call, so the fragment shares the activity's
 * ViewModels; requireActivity needs an attached fragment.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
