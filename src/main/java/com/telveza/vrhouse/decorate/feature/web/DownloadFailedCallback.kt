/*
 * Turns a download failure into the shared (success, msg) callback, always reporting false with a
 * fixed message followed by the download status.
 */
package com.telveza.vrhouse.decorate.feature.web

import com.telveza.vrhouse.decorate.utils.DownLoadManager

class DownloadFailedCallback(
    private val callback: (success: Boolean, msg: String) -> Unit,
    private val status: DownLoadManager.DownloadStatus
) : () -> Unit {
    override fun invoke() {
        // The status reaches the message through its string form inside the template.
        callback.invoke(false, "下载失败，$status")
    }
}
