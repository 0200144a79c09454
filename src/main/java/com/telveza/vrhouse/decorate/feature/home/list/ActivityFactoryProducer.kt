/*
 * Yields the host activity's default ViewModel factory on invoke; requireActivity throws if the
 * fragment is not yet attached.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

open class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
