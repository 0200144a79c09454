/*
 * Lazily returns the host activity's ViewModelStore, so view models created from a fragment live
 * in the activity's scope.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
