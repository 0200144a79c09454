/*
 * Shows a bottom sheet listing the four environment names, with the stored one marked, and
 * switches the stored environment only after a second two-button dialog. openEnvDlg reads the
 * current "env" value from SPUtil and builds the list with EnvChangeAdapter. Tapping a different
 * row opens a MiddleDialog, and only when its callback's first value is 0 does changeEnv run,
 * after which the sheet is dismissed and func is invoked. changeEnv writes the new env, blanks
 * three related keys and tells DecorateRetrofitClient to switch.
 */
package com.telveza.vrhouse.decorate.feature.dlg.env

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.logd

object EnvChangeDialog {
    private val envList = listOf("dev", "test", "pre", "pro")

    private fun changeEnv(dst: String) {
        val map = hashMapOf<String, String>()
        // Blanks floor_api, ai_api and ai_package in the same map that carries env, so all four
        // keys are written in one putMap call.
        map["floor_api"] = ""
        map["ai_api"] = ""
        map["ai_package"] = ""
        map["env"] = dst
        SPUtil.putMap(map)

        DecorateRetrofitClient.changeEnv(dst)
    }

    fun openEnvDlg(context: FragmentActivity, func: () -> Unit) {
        // Defaults to an empty string when nothing is stored, so no row is marked selected and
        // every row leads to the confirm dialog.
        val oldEnv = SPUtil.getString("env", "")
        logd("oldEnv=$oldEnv")
        val rv = View.inflate(context, R.layout.widget_recycler_list, null)
        val dialog = BottomDialog.instance()
        dialog.title.set("请选择你要切换的环境")
        val rvShow = rv.findViewById<RecyclerView>(R.id.rv_show)
        rvShow.layoutManager = LinearLayoutManager(context)
        val adapter = EnvChangeAdapter(envList, oldEnv)
        adapter.setOnItemClickListener { adapter, _, position ->
            val dstEnv = adapter.data[position] as String
            // Tapping the current environment does nothing, and the sheet stays open.
            if (oldEnv != dstEnv) {
                MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).run {
                    title.set("是否从${oldEnv}切换至$dstEnv")
                    activeText.set("确定")
                    inactiveText.set("取消")
                    toShow(context.supportFragmentManager, ParamCommand {
                        // Only a first value of 0 applies the switch; any other value leaves
                        // storage and the sheet unchanged.
                        if (it.first == 0) {
                            logd("form $oldEnv  to $dstEnv")
                            changeEnv(dstEnv)
                            dialog.dismissWithAnim()
                            func.invoke()
                        }
                    })
                }
            }
        }
        rvShow.adapter = adapter
        dialog.toShow(context.supportFragmentManager, rv, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
