/*
 * Runs as a remote WorkManager job that makes sure the X5 web kernel can load. doRemoteWork checks
 * the network and kernel state, then starts an SDK network download. When installation finishes,
 * that download's listener waits a second and falls back to downloadByLocal if the kernel still
 * cannot load. downloadByLocal fetches a kernel file into x5CoreFile and passes the flow to
 * DownloadCollector, which calls installX5 to install the file through reflection and poll
 * canLoadX5. Every step appends to downEvent, and postEvent logs the whole map with a result.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteCoroutineWorker
import com.ralmedex.stone.utils.Logger
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logi
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class X5CoroutineWorker(val context: Context, parameters: WorkerParameters) : RemoteCoroutineWorker(context, parameters) {

    companion object {
        /**
         * Formats a message as "[X5CoroutineWorker] <key> {message}" for both the event map and
         * the logger.
         */
        internal fun logBuilder(message: String, key: String = "") = "[X5CoroutineWorker] <$key> {$message}"
    }

    /**
     * Target path for the local kernel file. It is set only in doRemoteWork when a download is
     * needed, so downloadByLocal falls back to a root-path file while it is null.
     */
    private var x5CoreFile: File? = null

    var job = Job()

    /**
     * Scope for listener callbacks and installation, tied to job, so cancelling job stops the work
     * launched here.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Event log keyed by Logger.getCurrentTime(); two events with the same time key overwrite each
     * other.
     */
    private var downEvent: HashMap<String, Any> = HashMap()

    override suspend fun doRemoteWork(): Result {
        // A fresh map for each run keeps events from earlier runs out of this run's log.
        downEvent = HashMap()
        putEvent(logBuilder("LoadX5=${QbSdk.canLoadX5(context)} isDownloading=${TbsDownloader.isDownloading()}", "doRemoteWork"))
        if (!PhoneInfoUtil.checkIsNormalNet())
            return Result.failure()

        // Downloads only when the kernel cannot load and no SDK download is running, so a run
        // never starts a second one.
        if (!QbSdk.canLoadX5(context) && !TbsDownloader.isDownloading()) {
            val tbsFolder = File(QbSdk.getTbsFolderDir(context), "core_private").apply { mkdirs() }

            // The 32-bit file name is chosen when checkCPUIsV7 holds, matching the URL choice in
            // downloadByLocal.
            x5CoreFile = if (PermissionUtil.checkCPUIsV7()) File(tbsFolder, "x5_32.tbs") else File(tbsFolder, "x5.tbs")

            downloadByNet()
        }

        // The result reflects the state right after downloadByNet returns; install callbacks that
        // run later in ioScope do not change it.
        return if (QbSdk.canLoadX5(context))
            Result.success()
        else
            Result.failure()
    }

    /**
     * Returns the value previously stored under the same time key, or null.
     */
    internal fun putEvent(event: String) = downEvent.put(Logger.getCurrentTime(), event)

    internal fun postEvent(msg: String) {
        downEvent["result"] = msg
        val events = downEvent.toString()
        logd(events)
    }

    /**
     * 通过网络下载X5内核
     */
    private suspend fun downloadByNet() {
        putEvent(logBuilder("start", "downloadByNet"))
        // The reset, the mobile-data permission and the listener are all set up before
        // startDownload begins the network download.
        QbSdk.reset(context)
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(code: Int) {
                putEvent(logBuilder("onDownloadFinish -->下载X5内核完成：$code", "downloadByNet"))
            }

            override fun onInstallFinish(code: Int) {
                putEvent(logBuilder("onInstallFinish -->安装X5内核进度：$code", "downloadByNet"))
                // The check runs in ioScope because downloadByLocal suspends and this callback
                // cannot.
                ioScope.launch {
                    // 稍等片刻后再检查内核是否可用
                    delay(1000)
                    val isX5Core = QbSdk.canLoadX5(context)
                    logi(logBuilder("canLoadX5 = $isX5Core", "installX5"))
                    putEvent(logBuilder("canLoadX5 = $isX5Core", "installX5"))
                    // canLoadX5 is queried again instead of reusing isX5Core; if it still fails,
                    // the local download path takes over.
                    if (!QbSdk.canLoadX5(context))
                        downloadByLocal()//X5安装失败后,切换本地安装
                    else
                        postEvent("X5安装成功")
                }
            }

            override fun onDownloadProgress(progress: Int) {
                putEvent(logBuilder("onDownloadProgress -->下载X5内核进度：$progress", "downloadX5"))
            }
        })
        TbsDownloader.startDownload(context)
    }

    internal suspend fun downloadByLocal() {
        val x5Url = if (PermissionUtil.checkCPUIsV7())
            "https://webresource.example/commonLib/X5Core/x5_32.tbs"
        else
            "https://webresource.example/commonLib/X5Core/x5.tbs"

        // The old file is deleted first so the download writes a fresh copy.
        if (x5CoreFile?.exists() == true) x5CoreFile?.delete()

        // When x5CoreFile was never set, the download goes to x5.tbs under the app root path;
        // installX5 then finds no file and returns.
        val toFile = (x5CoreFile?.absolutePath ?: File(UIUtils.getRootPath(), "x5.tbs").absolutePath)

        // flowOn moves the download to IO while collection stays in the caller's context;
        // DownloadCollector triggers installX5 on Done.
        DownLoadManager.download(x5Url, toFile)
            .flowOn(Dispatchers.IO)
            .collect(DownloadCollector(this))
    }

    internal suspend fun installX5() {
        ioScope.launch {
            if (x5CoreFile?.exists() != true) return@launch
            putEvent(logBuilder("downloadX5 exists", "installX5"))
            try {
                // 通过反射调用SDK内部方法安装本地内核文件
                val installerClass = Class.forName("com.tencent.smtt.sdk.p")
                val getInstallerMethod = installerClass.getDeclaredMethod("a")
                getInstallerMethod.isAccessible = true
                // Invokes the static no-argument method to get an installer instance, then calls
                // its three-argument overload with the context, the file path and 0.
                val installer = getInstallerMethod.invoke(null)
                val installMethod = installerClass.getDeclaredMethod("a", Context::class.java, String::class.java, Int::class.java)
                installMethod.isAccessible = true
                installMethod.invoke(installer, context, x5CoreFile?.absolutePath, 0)
                // Polls up to 10 times, 2 s apart (about 20 s), and stops at the first successful
                // canLoadX5. Each miss posts a failure result that a later success overwrites.
                for (i in 0 until 10) {
                    delay(2000)
                    val isX5Core = QbSdk.canLoadX5(context)
                    putEvent(logBuilder("canLoadX5 = $isX5Core", "installX5"))
                    if (isX5Core) {
                        postEvent("X5安装成功")
                        break
                    } else
                        postEvent("X5安装失败")
                }
            } catch (e: Exception) {
                // Reflection failures, such as a missing class or method, are logged, and polling
                // does not run.
                loge(e, "downloadX5")
            }
        }
    }
}
