/*
 * Lazily supplies the host activity's default ViewModel factory, so a fragment can build
 * activity-scoped view models.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
