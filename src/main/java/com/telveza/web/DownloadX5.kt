/*
 * Makes sure the Tencent X5 web kernel can load, and downloads and installs it when it cannot.
 * getStatus is the entry point. If the network answers, it starts the SDK's own download. That
 * download's install callback either marks the status Done or falls back to downloadByLocal, which
 * fetches a core file chosen by CPU ABI and hands it to installX5. The shared status field carries
 * progress between these calls and callbacks.
 */
package com.telveza.web

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal object DownloadX5 {
    private var job: CompletableJob = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    const val TAG = "DownloadX5"

    /**
     * 下载状态
     */
    sealed class DownloadStatus() {
        object None : DownloadStatus()

        /**
         * 通过网络下载中
         */
        object DownloadingByNet : DownloadStatus()

        object DownloadingByLocal : DownloadStatus()

        object Done : DownloadStatus()

        /**操作失败*/
        class Fail(msg: String) : DownloadStatus()
    }

    /**
     * Written by getStatus, the TBS listener and downloadByLocal; getStatus returns it unchanged
     * while it is a downloading state or Done.
     */
    internal var status: DownloadStatus = DownloadStatus.None

    /**
     * 获取X5内核状态，必要时开始下载
     */
    fun getStatus(context: Context): DownloadStatus {
        Log.d(TAG, "downloadByNet --> getStatus=$status")
        // Only None or Fail cause a fresh check, so a failed attempt is retried on the next call.
        // Example: X5 cannot load, the ping succeeds and no SDK download is running, so
        // downloadByNet starts and DownloadingByNet is returned.
        if (status is DownloadStatus.None || status is DownloadStatus.Fail) {
            status = if (QbSdk.canLoadX5(context)) {
                DownloadStatus.Done
            } else if (NetworkUtils.isAvailableByPing()) {
                // An SDK download that is already running is not started again, but
                // DownloadingByNet is still reported.
                if (!TbsDownloader.isDownloading()) {
                    downloadByNet(context)
                }
                DownloadStatus.DownloadingByNet
            } else {
                DownloadStatus.Fail("网络错误")
            }
        }
        return status
    }

    private var netCount = 0
    private fun downloadByNet(ctx: Context) {
        // netCount only feeds this log line, counting network attempts.
        Log.d(TAG, "downloadByNet --> netCount=${++netCount}")
        //先reset
        QbSdk.reset(ctx)
        //非WiFi网络下也允许下载
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(result: Int) {
                Log.d(TAG, "onDownloadFinish -->下载X5内核完成：$result")
            }

            override fun onInstallFinish(result: Int) {
                Log.d(TAG, "onInstallFinish -->安装X5内核进度：$result")
                // 200 counts as a successful install; any other result starts the local download
                // on the callback's thread.
                if (result == 200) {
                    Log.d("web_event", "在线安装成功")
                    status = DownloadStatus.Done
                } else {
                    downloadByLocal(ctx)
                }
            }

            override fun onDownloadProgress(progress: Int) {
                Log.d(TAG, "onDownloadProgress -->下载X5内核进度：$progress")
            }
        })
        TbsDownloader.startDownload(ctx)
    }

    private var localCount = 0

    //下载X5文件到本地，安装X5内核
    internal fun downloadByLocal(ctx: Context) {
        localCount++
        status = DownloadStatus.DownloadingByLocal
        Log.d(TAG, "downloadByLocal --> $localCount ProcessName=${QbSdk.getCurrentProcessName(ctx)}")

        val tbsFolderDir = QbSdk.getTbsFolderDir(ctx)
        val tbsDir = File(tbsFolderDir, "core_private")
        tbsDir.mkdirs()
        // On armeabi-v7a the 32-bit core file and its URL are chosen, otherwise the default ones;
        // each of the two checks runs getprop again.
        x5CoreFile = if (checkCPUIsV7()) {
            File(tbsDir, "x5_32.tbs")
        } else {
            File(tbsDir, "x5.tbs")
        }
        val fileUrl = if (checkCPUIsV7()) {
            "https://resources.example/commonLib/X5Core/x5_32.tbs"
        } else "https://resources.example/commonLib/X5Core/x5.tbs"
        // Deletes a leftover core so the copy below writes a fresh file.
        x5CoreFile?.let {
            if (it.exists()) {
                it.delete()
            }
        }
        val url = URL(fileUrl)
        val conn = url.openConnection() as HttpURLConnection
        try {
            // createNewFile returns a Boolean, so the early return happens only when x5CoreFile is
            // null.
            x5CoreFile?.createNewFile()?:return
            // Copies the whole response body synchronously on the calling thread; use closes the
            // file even if copying throws.
            FileOutputStream(x5CoreFile).use { outStream ->
                conn.inputStream.copyTo(outStream)
            }
            installX5(ctx)
        } catch (e: Exception) {
            // A Fail status lets the next getStatus call start over from the load check.
            status = DownloadStatus.Fail(e.message ?: "downloadByLocal")
            e.printStackTrace()
        } finally {
            // Runs after both success and failure, releasing the connection.
            conn.disconnect()
        }
    }

    /**
     * Set by downloadByLocal before installX5 reads it.
     */
    private var x5CoreFile: File? = null

    private fun installX5(ctx: Context) {
        x5CoreFile?.let {
            // Installs only when the downloaded file is present, resetting the SDK first just as
            // the network download does.
            if (it.exists()) {
                Log.d(TAG, "downloadX5 exists")
                QbSdk.reset(ctx)
                //安装下载到本地的X5内核
                QbSdk.installLocalTbsCore(ctx, 46141, x5CoreFile?.absolutePath ?: "")
            }
        }

    }

    /**
     * 检测当前CPU 环境
     */
    private fun checkCPUIsV7(): Boolean {
        var result = false
        try {
            val cmd = "getprop ro.product.cpu.abi"
            val process = Runtime.getRuntime().exec(cmd)
            try {
                // Any failure while running getprop or reading its first line, including no output
                // at all, leaves the result false; the process is destroyed either way.
                BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
                    val value = reader.readLine()
                    result = value.contains("armeabi-v7a")
                }
            } finally {
                process.destroy()
            }
        } catch (e: Exception) {
            result = false
        }

        return result
    }
}
