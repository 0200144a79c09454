/*
 * Shows the guide screen for creating a design from a fixed layout, reached through the deep link
 * built by getIntent; close records the DESIGN_CREATE key and finishes the hosting activity.
 */
package com.telveza.vrhouse.decorate.feature.guide

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgGuideDesignCreateBinding
import com.telveza.vrhouse.decorate.utils.CheckFirstInstall
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DesignCreateFragment : Hilt_DesignCreateFragment(R.layout.frg_guide_design_create) {

    /**
     * The binding is created on first access from the fragment's view, so it must not be read
     * before onCreateView has returned.
     */
    private val binding: FrgGuideDesignCreateBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgGuideDesignCreateBinding.bind(fragment.requireView())
    }

    override fun onResume() {
        super.onResume()
        // Assigns the layout's frg variable once so its bindings can call close; later resumes
        // leave it as it is.
        if (binding.frg == null) {
            binding.frg = this
        }
    }

    fun close() {
        CheckFirstInstall.coverFirstInstall("DESIGN_CREATE")
        requireActivity().finish()
    }

    companion object {

        fun getIntent(): Intent {
            return Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse("kf://guide/design/create")
            }
        }
    }
}
