/*
 * On each emitted response, switches to the main dispatcher, hides the loading view when the host
 * is a DecorateCommunityActivity, and marks style sync as in progress with a toast and a changed
 * label text and background. The emitted map's contents are never read.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.utils.uiRun
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SyncStyleCollector(private val act: FragmentActivity, private val fragment: CommunityMiniProgramFragment) :
    FlowCollector<Map<String, Any>> {
    override suspend fun emit(value: Map<String, Any>) {
        withContext(Dispatchers.Main) {
            if (act is DecorateCommunityActivity) {
                act.hideLoading()
            }
            // Inside run, binding resolves to the fragment's own view binding.
            fragment.run {
                uiRun {
                    showGrayCardToast("风格同步中，新增的户型将会渲染和其他户型相同的风格")
                    binding.tvSyncStyle.text = "同步中..."
                    binding.tvSyncStyle.setBackgroundResource(R.drawable.bg_yellow_15r)
                }
            }
        }
    }
}
