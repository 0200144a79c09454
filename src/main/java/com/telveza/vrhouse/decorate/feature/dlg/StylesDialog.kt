/*
 * Shows a bottom dialog with a four-column grid of style images that the user taps to select or
 * deselect. The caller builds it with instance and opens it with toShow, which stores the result
 * callback. The adapter's click listener and the cancel action share changeItemPosition, so cancel
 * can flip back exactly the cells the user changed. Confirm sends code 0 with the full list, and
 * cancel sends -1 with an empty list. The texts and activeColor are observable fields that the
 * layout reads through the setView binding.
 */
package com.telveza.vrhouse.decorate.feature.dlg

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgBottomStylesBinding
import com.telveza.vrhouse.decorate.feature.copyplan.ItemStyleViewModel
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.widget.showCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge

class StylesDialog(val data: MutableList<ItemStyleViewModel> = mutableListOf()) : BaseDialog() {

    companion object {
        fun instance(data: MutableList<ItemStyleViewModel>) = StylesDialog(data)
    }

    /**
     * The first value is 0 on confirm and -1 on cancel. The second is the list passed back.
     */
    var resultCommand: ParamCommand<Pair<Int, List<ItemStyleViewModel>>>? = null

    var title = ObservableField<String>("选择全景图")
    var middleText = ObservableField<String>("")
    var activeText = ObservableField<String>("确认")
    var inactiveText = ObservableField<String>("取消")
    var middleHint = ObservableField<String>("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remade by the fragment manager (rotation, process restore), the dialog has lost what its
        // caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun initBuilder(): BaseDialog.DialogBuilder = BaseDialog.DialogBuilder.newDialog()
            .setGravity(Gravity.BOTTOM)
            .setCancelable(true)
            .setMargin(0, 0, 0, 0)

    /**
     * Holds the positions whose selection now differs from when the dialog opened. A cell tapped
     * twice is added, then removed.
     */
    var changeItemPosition: MutableList<Int> = mutableListOf()

    override fun initViews(inflater: LayoutInflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_bottom_styles, null, false)
        try {
            // Looks up setView by reflection. A failure is only logged, and the typed call below
            // sets the view again when the binding is a DlgBottomStylesBinding.
            DlgBottomStylesBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        binding?.lifecycleOwner = this
        if (binding is DlgBottomStylesBinding) {
            val dlgBinding = binding as DlgBottomStylesBinding
            dlgBinding.setView(this)
            dlgBinding.rvList.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            dlgBinding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(8f)))
            // With empty data, no adapter is attached and the grid stays blank.
            if (data.isNotEmpty()) {
                dlgBinding.rvList.adapter = adapter
                // Posted so the first rows are laid out before their positions are measured.
                dlgBinding.rvList.post {
                    if (data.size > 8) {
                        dlgBinding.rvList.getChildAt(0)?.let {
                            // With four columns, child 8 is the first cell of the third row, so
                            // the height covers two rows. For example, tops of 0 and 360 give 360
                            // px. If child 8 does not exist yet, two item heights plus 5 dp each
                            // are used.
                            val offset = dlgBinding.rvList.getChildAt(8)?.run { top - it.top }
                                ?: 2 * (it.height + UIUtils.dp2px(5f))
                            val layoutParams = dlgBinding.rvList.layoutParams
                            layoutParams.height = offset
                            dlgBinding.rvList.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
        // 未设置颜色时使用主题强调色
        if (binding != null) {
            val color = UIUtils.getThemeAccentColorInHex()
            // The theme accent colour applies only while activeColor still holds its initial 0.
            if (activeColor.get() == 0 && color != 0) {
                activeColor.set(color)
            }
        }
    }

    /**
     * Lazy, so initViews and both actions share one adapter over the same data list.
     */
    val adapter by lazy {
        StylesAdapter(data).apply {
            setOnItemClickListener { _, _, i ->
                if (changeItemPosition.contains(i)) {
                    changeItemPosition.remove(i)
                } else {
                    changeItemPosition.add(i)
                }
                changeSelected(i)
            }
        }
    }

    fun toShow(manager: FragmentManager, command: ParamCommand<Pair<Int, List<ItemStyleViewModel>>>) {
        // If the dialog is already showing or added, the new command is ignored and the earlier
        // one stays.
        if (!manager.isDestroyed && !isShowing && !this.isAdded) {
            this.resultCommand = command
            show(manager, "")
        }
    }

    var activeColor = ObservableInt(0)

    /**
     * Confirm needs at least one selected item. It sends the whole list, unselected items
     * included. Otherwise it shows a toast and the dialog stays open.
     */
    val activeAction = Command {
        adapter.data.filter { it.isSelected }.let {
            if (it.isNotEmpty()) {
                resultCommand?.execute(Pair(0, adapter.data))
                dismiss()
            } else {
                showCardToast("至少选择一种风格效果图")
            }
        }
    }

    val inactiveAction = Command {
        // Flipping each recorded position once restores the selection the dialog opened with. For
        // example, if positions 2 and 5 were tapped, both are toggled back.
        changeItemPosition.forEach { position ->
            adapter.changeSelected(position)
        }
        resultCommand?.execute(Pair(-1, arrayListOf<ItemStyleViewModel>()))
        dismiss()
    }

}
