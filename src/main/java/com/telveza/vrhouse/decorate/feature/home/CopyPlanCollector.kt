/*
 * Handles a copy response on the main thread. A non-blank package id is copied to the clipboard,
 * shown in a toast and followed by a list-refresh broadcast, then sucCallback runs. A blank id
 * shows a failure toast and runs failCallback.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.blankj.utilcode.util.ClipboardUtils
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.PackageBean
import com.telveza.widget.showCardToast
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class CopyPlanCollector(
    private val sucCallback: () -> Unit,
    private val failCallback: () -> Unit,
    val model: DecorateHomeViewModel
) : FlowCollector<PackageBean> {
    override suspend fun emit(value: PackageBean) {
        // Clipboard, toast and loading changes run on the main thread, whatever dispatcher the
        // flow emits on.
        withContext(Dispatchers.Main) {
            logd("decoHandle  copyPlan done ${value.packageId}")
            if (value.packageId.isNotBlank()) {
                ClipboardUtils.copyText("telveza", value.packageId)
                showCardToast("方案复制成功", R.mipmap.decorate_toast_done)
                LocalEventHelp.sendBroadcast("event.refresh.list")
                sucCallback()
            } else {
                showCardToast("方案复制失败", R.mipmap.decorate_toast_fail)
                failCallback()
            }
            // Loading is hidden on both branches.
            model.hideLoading()
        }
    }
}
