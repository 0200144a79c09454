/*
 * Shows a full-width dialog pinned to the bottom of the screen with two tappable texts: the title
 * runs the caller-supplied callAction and then closes the dialog, while cancel only closes it.
 * Window sizing happens in onStart, once the dialog window exists.
 */
package com.telveza.vrhouse.decorate.feature.self.changephone

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgBottomSetupPhoneBinding

class BottomSetupPhoneDialog : DialogFragment() {
    /**
     * If this is null, tapping the title only dismisses the dialog.
     */
    var callAction: (() -> Unit)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DlgBottomSetupPhoneBinding>(inflater, R.layout.dlg_bottom_setup_phone, null, false)
        binding.tvTitle.setOnClickListener {
            callAction?.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Both dialog and window are null-checked, so these settings are skipped when no window
        // exists.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(R.drawable.bg_menu_bottom)
        }
    }
}
