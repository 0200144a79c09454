/*
 * A report screen that wires its back arrow, report text field and commit button on each resume,
 * using the binding's view variable as a once-only marker. Typing turns the commit button green
 * for non-blank text and gray otherwise. Committing non-blank text shows a confirmation toast and
 * navigates up.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgAigcReportBinding
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AIGCReportFragment : Hilt_AIGCReportFragment(R.layout.frg_aigc_report) {
    /**
     * The binding is built from requireView(), so it is only usable while the fragment has a view.
     */
    private val binding: FrgAigcReportBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgAigcReportBinding.bind(fragment.requireView())
    }

    private val gray = Color.parseColor("#FFDCDCE1")
    private val green = Color.parseColor("#FF2BC689")

    /**
     * Runs on every resume, so afterView must guard against adding duplicate text watchers.
     */
    override fun onResume() {
        super.onResume()
        afterView()
    }

    private fun afterView() {
        // Listeners are attached only once per binding
        if (binding.view == null) {
            // A non-null view marks this binding as already wired.
            binding.view = this
            binding.ivBack.setOnClickListener {
                findNavController().navigateUp()
            }

            binding.etReport.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                }

                // Whitespace-only text counts as blank, so "  " keeps the button gray.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrBlank()) {
                        binding.stvCommit.setSolid(gray)
                    } else {
                        binding.stvCommit.setSolid(green)
                    }
                }
            })
            binding.stvCommit.setOnClickListener {
                // Checks the current text rather than the button color, so tapping a gray button
                // does nothing.
                if (!binding.etReport.text.isBlank()) {
                    showGrayCardToast("举报成功", R.mipmap.toast_done)
                    findNavController().navigateUp()
                }
            }
        }
    }
}
