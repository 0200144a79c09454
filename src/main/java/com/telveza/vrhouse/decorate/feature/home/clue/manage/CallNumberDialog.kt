package com.telveza.vrhouse.decorate.feature.home.clue.manage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgCallNumberBinding

/**
 * Bottom dialog that shows a customer's phone number. Tapping the number hands it to the call
 * action and closes the dialog; cancel only closes it.
 */
class CallNumberDialog(private val phoneNum: String = "") : DialogFragment() {

    private var callAction: ((String) -> Unit)? = null

    fun setCallAction(action: (String) -> Unit) {
        callAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remade by the fragment manager (rotation, process restore), the dialog has lost what its
        // caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DlgCallNumberBinding>(inflater, R.layout.dlg_call_number, null, false)
        binding.tvNumber.text = phoneNum
        binding.tvNumber.setOnClickListener {
            callAction?.invoke(phoneNum)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window ?: return
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
    }
}
