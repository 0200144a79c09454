/*
 * Turns each download status into UI feedback. PostDone logs and shows a toast with the done icon,
 * and every other status reports an image error through the fragment.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.utils.DownLoadManager
import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.logd

import kotlinx.coroutines.flow.FlowCollector

class PostImgCollector(private val fragment: DesignListFragment) : FlowCollector<DownLoadManager.DownloadStatus> {
    override suspend fun emit(value: DownLoadManager.DownloadStatus) {
        when (value) {
            is DownLoadManager.DownloadStatus.PostDone -> {
                logd("download_dlg PostDone")
                showCardToast("户型图已下载至相册", R.mipmap.decorate_toast_done)
            }
            else -> {
                // Any status that is not PostDone, whatever its kind, lands here, so each such
                // emission calls showFloorImgErr once.
                fragment.showFloorImgErr()
            }
        }
    }
}
