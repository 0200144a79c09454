/*
 * Shows a bottom-anchored, full-width list of choices through BottomSelectStringAdapter. A tap
 * reports the chosen Pair through selectAction and then closes the dialog. The choices and the
 * current selection come in through the constructor.
 */
package com.telveza.vrhouse.decorate.feature.clue.edit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgBottomSeletcStringBinding

class BottomSelectStringDialog(val list: List<Pair<String, Int>> = emptyList(), val select: Int = 0) : DialogFragment() {

    /**
     * Must be set before a row is tapped. If it is left null, a tap just closes the dialog.
     */
    var selectAction: ((Pair<String, Int>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remade by the fragment manager (rotation, process restore), the dialog has lost what its
        // caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent. The dialog window supplies the container once the view is
        // returned.
        val binding = DataBindingUtil.inflate<DlgBottomSeletcStringBinding>(inflater, R.layout.dlg_bottom_seletc_string, null, false)
        binding.rvSelectString.adapter = BottomSelectStringAdapter(list, select).apply {
            setOnItemClickListener { _, _, position ->
                selectAction?.invoke(list[position])
                dismiss()
            }
        }
        binding.rvSelectString.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    /**
     * The dialog window exists only after it has been created, so the size, gravity and background
     * are applied here rather than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(R.drawable.bg_menu_bottom)
    }
}
