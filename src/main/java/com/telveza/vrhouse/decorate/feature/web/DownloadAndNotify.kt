/*
 * Downloads a media file and reports the outcome through a (success, path-or-message) callback.
 * Only names ending in .mp4, .jpg or .png are accepted, and any other name fails at once without a
 * download. The download flow runs on the IO dispatcher while collection stays in the caller's
 * coroutine. Each status becomes a callback or just a log line.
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
import kotlinx.coroutines.launch

private suspend fun downloadAndNotify(url: String, name: String, callback: (Boolean, String) -> Unit) {
    if (!name.endsWith(".mp4") && !name.endsWith(".jpg") && !name.endsWith(".png")) {
        callback(false, "非法文件名后缀")
    } else {
        DownLoadManager.downloadFile(url, name)
            .flowOn(Dispatchers.IO)
            .collect {
                when (it) {
                    is DownLoadManager.DownloadStatus.DoneIMG -> {
                        logi("DownLoadManagerResult downloadFile DoneIMG $name")
                        callback(true, it.path)
                    }
                    is DownLoadManager.DownloadStatus.Error -> {
                        loge("DownLoadManagerResult downloadFile Error $name")
                        // An error starts a storage permission check in a separate scope, so the
                        // failure callback fires later while collection goes on. Its message
                        // depends on which of the two lambdas the check invokes.
                        AppWebBridge.ioScope.launch {
                            PermissionExt.checkPermissionWithRequest(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                                { callback(false, "下载失败，$it") },
                                { callback(false, "下载失败，请检查存储权限") }
                            )
                        }
                    }
                    else -> {
                        logd("DownLoadManagerResult downloadFile other $name $it")
                    }
                }
            }
    }
}
