/*
 * Shows a bottom dialog for picking a start and an end date, and returns both as text. flag
 * records which field the picker edits. Tapping a field sets flag, highlights that field and
 * resets the picker to the current time. Each picker change writes the formatted value into the
 * chosen field. Confirm needs both fields to be non-blank, then passes their text to confirmAction
 * and closes; cancel just closes.
 */
package com.telveza.vrhouse.decorate.feature.dlg.datepicker

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgTimePickerBinding
import com.telveza.widget.conversionTime
import com.telveza.widget.showGrayCardToast

class DataPickerDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onStart replaces this background with a different drawable once the window is shown.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_select_pic)
        val binding = DataBindingUtil.inflate<DlgTimePickerBinding>(inflater, R.layout.dlg_time_picker, null, false)
        binding.dpData.setLayout(R.layout.view_data_picker)
        binding.dpData.showLabel(false)
        // Writes into whichever field flag selects. With the default 0, changes made before any
        // field is tapped go to the start field.
        binding.dpData.setOnDateTimeChangedListener { dateTime ->
            if (flag == 0) {
                binding.tvStartTime.text = dateTime.conversionTime()
            } else {
                binding.tvEndTime.text = dateTime.conversionTime()
            }
        }
        binding.tvStartTime.setOnClickListener {
            flag = 0
            (it as TextView).setBackgroundResource(R.drawable.bg_green_stroke)
            binding.tvEndTime.setBackgroundResource(R.drawable.bg_gray_radius)
            // Resets the picker to now rather than to the date already shown in the field.
            binding.dpData.setDefaultMillisecond(System.currentTimeMillis())
        }
        binding.tvEndTime.setOnClickListener {
            flag = 1
            (it as TextView).setBackgroundResource(R.drawable.bg_green_stroke)
            binding.tvStartTime.setBackgroundResource(R.drawable.bg_gray_radius)
            binding.dpData.setDefaultMillisecond(System.currentTimeMillis())
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Each blank field gets its own toast, and the dialog stays open.
            if (binding.tvStartTime.text.isBlank()) {
                "请选择开始时间".showGrayCardToast()
                return@setOnClickListener
            }
            if (binding.tvEndTime.text.isBlank()) {
                "请选择结束时间".showGrayCardToast()
                return@setOnClickListener
            }
            // Passes the displayed text as formatted by conversionTime, not the raw picker value.
            confirmAction?.invoke(binding.tvStartTime.text.toString(), binding.tvEndTime.text.toString())
            dismiss()
        }
        // Held in the activity's store, so every fragment of that activity that asks for this
        // class gets the same instance.
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory).
        get(DataPickerViewModel::class.java)
        return binding.root
    }

    var confirmAction: ((String, String) -> Unit)? = null
    lateinit var mViewModel: DataPickerViewModel

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window ?: return
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_menu_bottom)
    }

    // 0 while the start time is being picked, 1 for the end time
    var flag = 0
}
