/*
 * Gives a fragment its host activity's ViewModelStore and default factory, so ViewModels can be
 * shared with the activity; both getters throw through requireActivity while the fragment is
 * detached.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

val Fragment.activityViewModelStore: ViewModelStore
    get() = requireActivity().viewModelStore

val Fragment.activityViewModelFactory: ViewModelProvider.Factory
    get() = requireActivity().defaultViewModelProviderFactory
