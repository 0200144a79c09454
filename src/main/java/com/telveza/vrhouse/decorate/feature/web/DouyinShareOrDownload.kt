/*
 * Shares a file to DouYin: a non-empty path is shared directly, while an empty one first downloads
 * url as name behind a loading indicator.
 */
package com.telveza.vrhouse.decorate.feature.web

private class DouyinShareOrDownload(
    private val url: String,
    private val name: String,
    private val callback: (Boolean, String) -> Unit
) : (String) -> Unit {
    override fun invoke(path: String) {
        if (path.isEmpty()) {
            AppWebBridge.actWeakReference?.get()?.showLoading()
            AppWebBridge.downloadFile(url, name) downloadFile@{ success, savePath ->
                AppWebBridge.actWeakReference?.get()?.hideLoading()
                // A failed download reaches callback unchanged, and sharing is skipped.
                if (!success) return@downloadFile callback(false, savePath)
                AppWebBridge.shareToDouYin(savePath, callback)
            }
        } else {
            AppWebBridge.shareToDouYin(path, callback)
        }
    }
}
