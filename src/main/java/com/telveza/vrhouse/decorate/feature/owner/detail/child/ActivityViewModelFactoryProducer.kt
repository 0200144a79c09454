/*
 * Supplies the host activity's default ViewModel factory on each call, so requireActivity throws
 * if the fragment is detached.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
