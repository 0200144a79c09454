/*
 * A Hilt-injected fragment that inflates the frg_blank layout and gets the home view model through
 * its host activity.
 */
package com.telveza.vrhouse.decorate.feature.home.blank

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.whenStarted

import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.ralmedex.stone.utils.ioRun

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlankFragment : Hilt_BlankFragment(R.layout.frg_blank) {
    /**
     * Scoped to the activity, so this is the same instance that the activity holds.
     */
    private val actViewModel: DecorateHomeViewModel by activityViewModels()

    init {
        ioRun {
            whenStarted {
            }
        }
    }
}
