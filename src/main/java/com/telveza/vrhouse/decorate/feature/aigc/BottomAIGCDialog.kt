/*
 * Bottom dialog offering an album option and a camera option. Callers assign the openAlbum and
 * takePhoto callbacks before showing it; each option runs its callback and then dismisses, and
 * cancel only dismisses. The window is stretched to full width, anchored to the bottom and given
 * its background in onStart.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgBottomAicgBinding

class BottomAIGCDialog : DialogFragment() {
    /**
     * If these callbacks are left null, tapping the matching option only dismisses the dialog.
     */
    var takePhoto: (() -> Unit)? = null
    var openAlbum: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root view's own layout params are not applied; the
        // dialog's size comes from the window settings made in onStart.
        val binding: DlgBottomAicgBinding = DataBindingUtil.inflate(
            inflater, R.layout.dlg_bottom_aicg, null, false
        )

        binding.tvTitle1.setOnClickListener {
            openAlbum?.invoke()
            dismiss()
        }
        binding.tvTitle2.setOnClickListener {
            takePhoto?.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        return binding.root        /* 返回的view，就是dialog里要盛放的内容 */
    }

    override fun onStart() {
        super.onStart()
        // The safe calls skip all window setup when the fragment has no dialog or the dialog has
        // no window.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(
                R.drawable.bg_menu_bottom
            )
        }
    }
}
