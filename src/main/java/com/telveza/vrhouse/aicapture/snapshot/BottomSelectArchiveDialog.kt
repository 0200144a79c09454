/*
 * Shows a bottom sheet that lists the stored sub-stage names. The user can pick a name or add a
 * custom one, and the choice is passed to onConfirmClick. currentSelect starts as curSelect and
 * changes on item clicks and accepted custom names. New names are saved through SnapShotUtil at
 * once and placed at the top of the list. Each openChooseStage call reloads from storage and
 * builds a fresh sheet.
 */
package com.telveza.vrhouse.aicapture.snapshot

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.aicapture.R
import com.telveza.widget.ColorOfViewUnderToast
import com.telveza.widget.shortToast
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.logd

class BottomSelectArchiveDialog(
    curSelect: String,
    val onConfirmClick: (String) -> Unit
) {
    /**
     * This may hold a name that is not in the list. Then no row is preselected, but confirm still
     * sends it if it is not blank.
     */
    var currentSelect = curSelect
    /**
     * Replaced on each open. The adapter keeps its own copy, so rows added later do not appear
     * here.
     */
    var list: MutableList<SubStageViewModel> = ArrayList()

    fun openChooseStage(context: FragmentActivity) {
        val confirmDialog = BottomDialog.instance()
        val view = View.inflate(context, R.layout.dlg_bottom_select_archive, null)
        val chooseLabelsRv = view.findViewById<RecyclerView>(R.id.rv_archive_name)
        chooseLabelsRv.layoutManager = LinearLayoutManager(context)
        val snapShots = SnapShotUtil.getSnapShots()
        list = snapShots.map { SubStageViewModel(it) }.toMutableList()
        logd("snapShots = $list")
        val chooseLabelsAdapter = ArchiveAdapter(list)
        // If changeSelected returns null, currentSelect keeps its previous value.
        chooseLabelsAdapter.setOnItemClickListener { _, _, position ->
            val selected = chooseLabelsAdapter.changeSelected(position)
            if (selected != null) {
                currentSelect = selected.subStageModel.subStage
            }
        }
        chooseLabelsRv.adapter = chooseLabelsAdapter
        // Preselects every row whose name matches currentSelect exactly. This runs after the
        // adapter is attached.
        list.forEach {
            if (it.subStageModel.subStage == currentSelect) {
               chooseLabelsAdapter.changeSelected(it)
            }
        }
        // Holds the names added while this sheet is open. They go into the adapter's copy, not
        // into list, so the duplicate check must add them separately.
        val addedNames = ArrayList<String>()
        view.findViewById<TextView>(R.id.custom_archive_name).setOnClickListener { _ ->
            val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT)
            dialog.title.set("自定义")
            dialog.middleHint.set("请输入节点名称")
            dialog.activeText.set("确定")
            dialog.inactiveText.set("取消")
            dialog.toShow(context.supportFragmentManager, ParamCommand {
                // Only a result whose first value is 0 is handled. Any other value does nothing.
                if (it.first == 0) {
                    val nameList = ArrayList<String>()
                    // Duplicates are checked against list, which holds the names loaded when the
                    // dialog opened, and against names added since. The match is exact and
                    // case-sensitive.
                    list.forEach {
                        nameList.add(it.subStageModel.subStage)
                    }
                    nameList.addAll(addedNames)
                    // The blank check runs before the duplicate check. Names are stored untrimmed,
                    // so " A" and "A" count as different names.
                    if (it.second.isBlank()) {
                        shortToast("节点名不能为空", ColorOfViewUnderToast.WHITE, 0.2)
                    } else if (nameList.contains(it.second)) {
                        shortToast("已存在同名节点", ColorOfViewUnderToast.WHITE, 0.2)
                    } else {
                        val newModel = SubStageModel(it.second)
                        // The name is saved right away, so it stays stored even if the sheet is
                        // closed without confirming.
                        SnapShotUtil.addNewSubStageModel(newModel, 0)
                        val viewModel = SubStageViewModel(newModel)
                        chooseLabelsAdapter.addData(0, viewModel)
                        chooseLabelsAdapter.changeSelected(viewModel)
                        // Posted so that the scroll runs after the inserted row is laid out.
                        chooseLabelsRv.post {
                            chooseLabelsRv.smoothScrollToPosition(0)
                        }
                        currentSelect = viewModel.subStageModel.subStage
                        addedNames.add(viewModel.subStageModel.subStage)
                    }
                }
            })
        }
        view.findViewById<Button>(R.id.confirm_button).setOnClickListener {
            // A blank value shows a toast and leaves the sheet open. Otherwise the callback runs
            // and then the sheet closes.
            if (currentSelect.isBlank()) {
                shortToast("节点名不能为空", ColorOfViewUnderToast.BLACK, 0.2)
            } else {
                onConfirmClick(currentSelect)
                confirmDialog.dismiss()
            }
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        confirmDialog.toShow(context.supportFragmentManager, view, ViewGroup.LayoutParams(-1, -2))
    }
}
