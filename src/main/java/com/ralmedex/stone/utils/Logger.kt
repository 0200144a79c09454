/*
 * Writes app log messages as JSON lines to a text file under the app's files directory, alongside
 * normal logcat output. init plants KFDebugTree into Timber and creates the kf_log folder and
 * log.txt. After that, each Timber call passes through the tree, which wraps the message in a
 * LogBody, serializes it with Gson and passes it to writeLog for an appending write on the IO
 * dispatcher. The file reference, root path, version and tag are shared singleton state set by
 * init, so direct writeLog calls before init write nothing to disk.
 */
package com.ralmedex.stone.utils

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.io.appendText
import kotlin.io.writeText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object Logger {
    var TAG = "Logger"
    private var rootPath = ""
    private var logFile: File? = null
    private val deviceInfo by lazy { StringBuilder(Build.MODEL).append("-" + Build.MANUFACTURER).append("-" + Build.VERSION.RELEASE).toString()
    }
    private val FOREST: MutableList<Timber.Tree> = ArrayList()
    private var moduleVersion = "1.0"

    fun init(context: Context, versionName: String = "1.0") {
        moduleVersion = versionName
        Timber.plant(KFDebugTree())
        rootPath = context.filesDir?.absolutePath + "/kf_log"
        Timber.tag(TAG).d("versionName=$versionName rootPath=$rootPath")
        // The startup line above is tagged Logger, and later uses of TAG see the release label.
        TAG = "[release]"
        createDirIfNotExist(rootPath)
    }

    fun getLogPath(): String {
        // Until init sets logFile, this falls back to a log.txt path under the app's external
        // files storage.
        return logFile?.absolutePath ?: (Utils.getTopActivityOrApp().getExternalFilesDir(null)?.absolutePath + "/kf_log/log.txt")
    }

    fun clear() {
        try {
            logFile?.writeText("")
        } catch (e: Exception) {
            Timber.tag("FileUtil").e(e, "clear文件时出错")
        }
    }

    private fun createDirIfNotExist(dirPath: String) {
        val path = File(dirPath)
        if (!path.exists()) path.mkdirs()
        logFile = initLogFile()
    }

    private fun initLogFile(): File {
        val file = File("$rootPath/log.txt")
        if (!file.exists()) file.createNewFile()
        logFile = file
        return file
    }

    fun writeLog(content: String) {
        // Each call starts its own coroutine, so appends from separate calls may land in any
        // order.
        GlobalScope.launch(Dispatchers.IO) { writeToDisk(content) }
    }

    private fun writeToDisk(content: String) {
        if (content.isBlank()) return
        try {
            logFile?.appendText("$content\n")
        } catch (e: Exception) {
            // Uses android Log rather than Timber, since Timber would route this failure back
            // through KFDebugTree into another file write.
            Log.e("FileUtil", "写入文件时出错", e)
        }
    }

    fun getCurrentTime(): String {
        // Strips the literal GMT, so a zone printed as GMT+08:00 ends up as +08:00.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z").format(Date(System.currentTimeMillis())).replace("GMT", "")
    }

    fun getLogLevel(priority: Int): String {
        return when (priority) {
            Log.VERBOSE -> "Verbose"
            Log.DEBUG -> "Debug"
            Log.WARN -> "Warning"
            Log.ERROR -> "Error"
            Log.INFO -> "Information"
            else -> "Information"
        }
    }

    /**
     * Defaults are evaluated per instance, so ModuleVersion reflects the version set by the latest
     * init, and property names become the JSON keys.
     */
    data class LogBody(
        val Time: String = getCurrentTime(),
        val LogLevel: String = "Information",
        val Comments: String = "",
        val ModuleId: String = "App-Deco",
        val ModuleVersion: String = moduleVersion,
        val DeviceInfo: String = deviceInfo) {
        fun toJson(): String {
            return Gson().toJson(this)
        }
    }

    class KFDebugTree : Timber.DebugTree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            val logLevel = getLogLevel(priority)
            val log = LogBody(LogLevel = logLevel, Comments = message).toJson()
            // The file gets every message, even those that isLoggable keeps out of logcat below.
            writeLog(log)
            if (!isLoggable(tag, priority)) return
            super.log(priority, tag, message, t)
        }

    }
}
