/*
 * Downloads a file in the background and reports its progress on LiveEventBus under the file's
 * name. downloadWithCallback resolves the event channel and a target file, then streams the
 * Retrofit response body to disk on an IO coroutine. It posts a DownloadedFile carrying the total
 * size first, then running byte counts, and finally either a success or a failure state.
 */
package com.telveza.vrhouse.decorate.utils

import com.ralmedex.stone.eventbus.LiveEventBus
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of one download, published under the file name on LiveEventBus.
 */
data class DownloadedFile(
    val name: String,
    val path: String,
    val bytesDownloaded: Int = 0,
    val bytesTotal: Int = 0,
    val isPaused: Boolean = false,
    val isFailed: Boolean = false,
    val isSuccessful: Boolean = false
)

object DownloadHelper {

    /**
     * Downloads url into the app's external files folder as name and posts each state to
     * LiveEventBus.liveEvents<DownloadedFile>(name), so screens opened later still get the last one.
     */
    fun downloadWithCallback(url: String, name: String) {
        // If no channel exists for this name, nothing is downloaded and nothing is posted.
        val event = LiveEventBus.liveEvents<DownloadedFile>(name) ?: return
        // Falls back to internal storage when getExternalFilesDir returns null, which happens when
        // external storage is unavailable.
        val dir = Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir
        val file = File(dir, name)
        // Each call starts its own scope, so the download is not tied to, or cancelled with, any
        // screen.
        CoroutineScope(Dispatchers.IO).launch {
            var state = DownloadedFile(name, file.absolutePath)
            try {
                val body = DecorateRetrofitClient.service.downAiAssets(url, true)
                val total = body.contentLength().toInt()
                state = state.copy(bytesTotal = total)
                event.postValue(state)
                var downloaded = 0
                var lastPosted = 0
                file.outputStream().use { output ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var read = input.read(buffer)
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            downloaded += read
                            // One post per percent keeps the observers from being flooded.
                            if (total <= 0 || downloaded - lastPosted >= total / 100) {
                                lastPosted = downloaded
                                event.postValue(state.copy(bytesDownloaded = downloaded))
                            }
                            read = input.read(buffer)
                        }
                    }
                }
                // When the length was unknown, bytesTotal falls back to the bytes actually
                // written, e.g. total -1 and 5,000 read gives 5,000.
                event.postValue(
                    state.copy(
                        bytesDownloaded = downloaded,
                        bytesTotal = if (total > 0) total else downloaded,
                        isSuccessful = true
                    )
                )
            } catch (e: Exception) {
                loge(e, "downloadWithCallback $name")
                // The partial file is removed. The failure post is built from state, which holds
                // only the total, so its bytesDownloaded stays 0.
                file.delete()
                event.postValue(state.copy(isFailed = true))
            }
        }
    }
}
