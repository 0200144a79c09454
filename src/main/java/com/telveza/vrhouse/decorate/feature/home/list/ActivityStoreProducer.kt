/*
 * Yields the host activity's ViewModelStore on invoke, so view models fetched through it are
 * shared across that activity's fragments.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

open class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
