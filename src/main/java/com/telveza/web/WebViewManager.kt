/*
 * Keeps a small pool of separate web processes, whose names contain ":wv1" to ":wv3", running, and
 * picks which web activity class to open next. In the app's main process, init registers a
 * broadcast receiver and starts a ten-second loop. Both call launchProcesses, which starts at most
 * one missing ":wv" process from serviceList. In a ":wv" process, init instead polls until X5 can
 * load and then prepares a web view on the UI thread. Broadcasts add process names to
 * webProcessQueue, and getActClass consumes them.
 */
package com.telveza.web

import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.smtt.sdk.QbSdk
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object WebViewManager {
    const val TAG = "WebViewManager"
    const val loopDelay = 10000L
    lateinit var applicationContext: Application
    private var job: CompletableJob = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    private val webProcessQueue: Queue<String> = LinkedList()
    /**
     * Every class handed out by getActClass is appended here, and handed out again in FIFO order
     * when no usable process name is queued.
     */
    private val runningProcessQueue: Queue<Class<*>> = LinkedList()
    lateinit var webBridge: WebBridge
    var debug = true

    private val webEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d(TAG, "接收到的广播为: ${intent?.action}")
            // A missing intent or extra gives an empty name, which getActClass treats like an
            // unknown name.
            val processName = intent?.getStringExtra("ProcessesName") ?: ""
            val action = intent?.action ?: ""
            Log.d(TAG, "接收到的广播为: $action ---> $processName")
            when (action) {
                "com.telveza.web.event" -> {
                    webProcessQueue.add(processName)
                    launchProcesses()
                }

                "com.telveza.web.destroy" -> {
                    // The delay runs on the IO scope, and the queue update and relaunch are then
                    // posted to the UI thread, where the receiver's other updates also run.
                    ioScope.launch {
                        delay(1000)
                        ThreadUtils.runOnUiThread {
                            webProcessQueue.add(processName)
                            launchProcesses()
                        }
                    }
                }
            }
        }
    }

    fun init(app: Application, webBridge: WebBridge = DefaultWebBridge) {
        val processName = QbSdk.getCurrentProcessName(app)
        this.webBridge = webBridge
        Log.d(TAG, "processName=$processName packageName=${app.packageName}")
        applicationContext = app
        // Only the main process gets the receiver and the loop; processes whose name has no ":wv"
        // do nothing further here.
        when (processName) {
            app.packageName -> {
                applicationContext.registerReceiver(webEventReceiver, IntentFilter().apply {
                    addAction("com.telveza.web.event")
                    addAction("com.telveza.web.destroy")
                })
                startLoop()
            }

            else -> {
                if (processName.contains(":wv")) preCreateWebView(app)
            }
        }
    }

    fun getActClass(): Class<*> {
        // Example: if webProcessQueue holds "pkg:wv2", Web2 is returned. If both queues are empty,
        // Web1 is returned. If the queued name matches no suffix, the oldest running class is
        // reused.
        val clazz = when {
            webProcessQueue.isEmpty() -> when {
                runningProcessQueue.isEmpty() -> {
                    X5WebActivity.Web1::class.java
                }

                else -> {
                    runningProcessQueue.remove()
                }
            }

            else -> {
                val readyProcess = webProcessQueue.remove()
                when {
                    readyProcess.contains(":wv1") -> X5WebActivity.Web1::class.java
                    readyProcess.contains(":wv2") -> X5WebActivity.Web2::class.java
                    readyProcess.contains(":wv3") -> X5WebActivity.Web3::class.java
                    else -> when {
                        runningProcessQueue.isEmpty() -> {
                            X5WebActivity.Web1::class.java
                        }

                        else -> {
                            runningProcessQueue.remove()
                        }
                    }
                }
            }
        }
        Log.d(TAG, "getActClass=$clazz")
        runningProcessQueue.add(clazz)
        return clazz
    }

    private fun preCreateWebView(app: Application) {
        ioScope.launch {
            // Checks up to 1000 times, one second apart, and prepares the web view once, on the
            // first success.
            for (i in 0 until 1000) {
                if (QbSdk.canLoadX5(app)) {
                    ThreadUtils.runOnUiThread {
                        WebViewCacheHolder.prepareWebView(app)
                    }
                    break
                }
                delay(1000)
            }
        }
    }

    private fun startLoop() {
        ioScope.launch {
            delay(1000)
            while (true) {
                val startTime = System.currentTimeMillis()
                val status = DownloadX5.getStatus(applicationContext)
                Log.d(TAG, "DownloadX5Status=$status")
                launchProcesses()
                // 计算本轮循环的耗时
                val calTime = System.currentTimeMillis() - startTime
                Log.d(TAG, "calTime=$calTime")
                // Keeps passes about ten seconds apart: a pass that took 300 ms waits 9700 ms,
                // while one that took longer than 10000 ms is followed at once.
                if (calTime < loopDelay) {
                    delay(loopDelay - calTime)
                }
            }
        }
    }

    private fun launchProcesses() {
        try {
            val am =
                applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val packageName = applicationContext.packageName
            val processList = am.runningAppProcesses?.map { it.processName }
            // If there is no process list, the call returns without launching anything.
            val runningProcesses = processList?.toSet() ?: return
            Log.d(TAG, "set=$runningProcesses")
            var launched = false
            // The launched flag limits each call to one start. Example: wv1 running and wv2 and
            // wv3 absent starts only serviceList[1]; the next call or broadcast handles wv3.
            for (index in 0 until serviceList.size) {
                if (!launched && !runningProcesses.contains("$packageName:wv${index + 1}")) {
                    ProcessesLaunch.start(applicationContext, serviceList[index])
                    launched = true
                }
            }
        } catch (e: Exception) {

        }
    }
}
