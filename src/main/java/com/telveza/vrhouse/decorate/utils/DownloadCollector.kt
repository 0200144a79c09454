/*
 * Reacts to download status updates for the local kernel file: progress is ignored, a finished
 * download records an event and starts installation, and an error posts a failure result and shows
 * a toast.
 */
package com.telveza.vrhouse.decorate.utils

import com.telveza.widget.showCardToast
import kotlinx.coroutines.flow.FlowCollector

class DownloadCollector(private val worker: X5CoroutineWorker) : FlowCollector<DownLoadManager.DownloadStatus> {
    override suspend fun emit(value: DownLoadManager.DownloadStatus) {
        when (value) {
            is DownLoadManager.DownloadStatus.Progress -> Unit
            is DownLoadManager.DownloadStatus.Done -> {
                worker.putEvent("X5下载成功")
                worker.installX5()
            }
            is DownLoadManager.DownloadStatus.Error -> {
                // postEvent stores the message under the result key and logs the whole event map,
                // so the failure closes the log.
                worker.postEvent("X5下载失败")
                showCardToast("X5安装失败")
            }
            else -> Unit
        }
    }
}
