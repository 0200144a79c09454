/*
 * Shows one of two map guide steps, chosen by the step argument, and binds the fragment into the
 * layout so that the layout can call close. close navigates to step 2 when checkFirstInstall
 * reports true for MAP_STEP_2. Otherwise it records MAP_STEP_1 and finishes the activity.
 */
package com.telveza.vrhouse.decorate.feature.guide

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.BR
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.utils.CheckFirstInstall
import com.telveza.vrhouse.decorate.utils.toDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapStepFragment : Hilt_MapStepFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val step = this.arguments?.getString("step", "1") ?: "1"
        // Only the exact string "2" selects the second layout; any other value, e.g. step=3 or a
        // missing argument, shows step 1.
        val binding = if (step == "2") {
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.frg_guide_map_step_2,
                null,
                false
            )
        } else {
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.frg_guide_map_step_1,
                null,
                false
            )
        }
        // binds this fragment to the layout's fragment variable
        binding.setVariable(BR.frg, this)
        return binding.root
    }

    fun close() {
        if (CheckFirstInstall.checkFirstInstall("MAP_STEP_2")) {
            // MAP_STEP_2 is recorded before navigating, so a later close on the step-2 screen
            // takes the else branch whenever checkFirstInstall then reports false.
            CheckFirstInstall.coverFirstInstall("MAP_STEP_2")
            findNavController().navigate(toDeepLink("kf://guide/map?step=2"))
        } else {
            CheckFirstInstall.coverFirstInstall("MAP_STEP_1")
            requireActivity().finish()
        }
    }

    companion object {

        /**
         * The step is written into the query unchanged, and onCreateView compares it as a string.
         */
        fun getIntent(step: Int = 1): Intent {
            return Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse("kf://guide/map?step=$step")
            }
        }
    }
}
