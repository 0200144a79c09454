/*
 * Downloads a file for the web page after checking its suffix, and turns download statuses into
 * calls of the given callback. The download flow runs on the IO dispatcher and is collected in the
 * caller's coroutine. A finished image passes its path to the callback, an error leads to a
 * storage-permission request posted to the web view, and other statuses are only logged.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.Manifest
import com.telveza.vrhouse.decorate.utils.DownLoadManager
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal suspend fun ShowWebWithBackActivity.downloadFileAndCollect(
    name: String,
    callback: (success: Boolean, data: String) -> Unit,
    downloadUrl: String
) {
    // The check is case-sensitive: "clip.mp4" passes, while "photo.JPG" and "a.gif" are rejected
    // before any download starts.
    if (!name.endsWith(".mp4") && !name.endsWith(".jpg") && !name.endsWith(".png")) {
        callback.invoke(false, "非法文件名后缀")
        return
    }
    DownLoadManager.downloadFile(url = downloadUrl, name = name).flowOn(Dispatchers.IO)
        .collect {
            when (it) {
                is DownLoadManager.DownloadStatus.DoneIMG -> {
                    logi(logBuilder("downloadFile DoneIMG $name", "DownLoadManagerResult"))
                    callback.invoke(true, it.path)
                }
                is DownLoadManager.DownloadStatus.Error -> {
                    loge(logBuilder("downloadFile Error $name", "DownLoadManagerResult"))
                    mWebView?.post {
                        PermissionExt.checkPermissionWithRequest(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            DownloadFailedCallback(callback, it),
                            {
                                callback.invoke(false, "下载失败，请检查存储权限")
                            }
                        )
                    }
                }
                else -> {
                    // Progress and other statuses do not invoke the callback.
                    logd(logBuilder("downloadFile other $name $it", "DownLoadManagerResult"))
                }
            }
        }
}
