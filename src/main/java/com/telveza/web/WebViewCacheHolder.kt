/*
 * Keeps a per-process stack of ready-built XWebView instances so pages can start from a prepared
 * view. When the stack is empty, prepareWebView queues an idle task on the calling thread's
 * looper. That task sets up the X5 environment and, once view setup finishes, pushes one view
 * built on a MutableContextWrapper and broadcasts "com.telveza.web.event" with the process name.
 * acquireWebViewInternal pops a cached view and points its wrapper at the caller's context, or
 * builds a new view when the stack is empty.
 */
package com.telveza.web

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.os.Looper
import android.util.Log

import com.tencent.smtt.sdk.QbSdk

import java.util.HashMap
import java.util.Stack

/**
 * 内部管理webview复用缓存的类
 */
internal object WebViewCacheHolder {
    /**
     * 存放加载过的webview池，实现复用效果，优化页面加载效率
     */
    private val webViewCacheStack = Stack<XWebView>()

    private var actStartTime = 0L
    /**
     * Filled on the first lookup that gives a non-blank name; a blank result is looked up again on
     * the next call.
     */
    private var processesName: String = ""
    private fun getProcessesName(context: Context):String {
        if (processesName.isBlank()) {
            processesName = QbSdk.getCurrentProcessName(context)
        }
        return processesName
    }

    /**
     * 预加载闲时模式
     */
    fun prepareWebView(context: Context) {
        logd("${getProcessesName(context)} prepareWebView start")
        actStartTime = System.currentTimeMillis()
        // Emptiness is checked only when the call is made, so two calls before the idle task runs
        // queue two tasks.
        if (webViewCacheStack.isEmpty()) {
            // Looper.myQueue needs a looper on the calling thread; the task runs only once that
            // queue goes idle.
            Looper.myQueue().addIdleHandler {
                // A wrapper is used so that acquireWebViewInternal can later swap the cached
                // view's base context to the activity.
                val mutableContextWrapper = MutableContextWrapper(context)
                val map: HashMap<String, Any> = hashMapOf(
                    "use_speedy_classloader" to true,
                    "use_dexloader_service" to true,
                )
                QbSdk.initTbsSettings(map)
                QbSdk.initX5Environment(
                    context.applicationContext,
                    object : QbSdk.PreInitCallback {
                        override fun onViewInitFinished(isX5Core: Boolean) {
                            // The view is pushed only in this callback, so views requested before
                            // it fires are built fresh.
                            webViewCacheStack.push(
                                createWebView(
                                    mutableContextWrapper
                                )
                            )
                            val intent = Intent()
                            intent.action = "com.telveza.web.event"
                            intent.putExtra("ProcessesName",getProcessesName(context))
                            context.sendBroadcast(intent)
                            Log.d(
                                "web_event",
                                "${getProcessesName(context)}${System.currentTimeMillis() - actStartTime}"
                            )
                            logd("${getProcessesName(context)} prepareWebView end1 time=${(System.currentTimeMillis() - actStartTime)} isInit=$isX5Core")
                        }

                        override fun onCoreInitFinished() {
                        }
                    }
                )
                // This is logged when initX5Environment returns, which can be before
                // onViewInitFinished fires.
                logd("${getProcessesName(context)} prepareWebView end2 time=${(System.currentTimeMillis() - actStartTime)}")
                // Returning false removes this idle handler after a single run.
                false
            }
        }
        logd("${getProcessesName(context)} prepareWebView end time=${(System.currentTimeMillis() - actStartTime)}")
    }

    /**
     * 优先获取拿从缓存获取webview，提升webview加载速度
     */
    fun acquireWebViewInternal(context: Context): XWebView {
        logd("${getProcessesName(context)} acquireWebViewInternal start")
        actStartTime = System.currentTimeMillis()
        if (webViewCacheStack.isEmpty()) {
            // A fresh view uses the caller's context directly, with no wrapper, and is not cached.
            val newWebView = createWebView(context)
            logd("${getProcessesName(context)} acquireWebViewInternal end1 time=${(System.currentTimeMillis() - actStartTime)}")
            return newWebView
        } else {
            val webView = webViewCacheStack.pop()
            val webViewContext = webView.context
            // Only views built through the wrapper can be rebound; any other view keeps its
            // original context.
            if (webViewContext is MutableContextWrapper) {
                webViewContext.baseContext = context
            }
            logd("${getProcessesName(context)} acquireWebViewInternal end2 time=${(System.currentTimeMillis() - actStartTime)}")
            return webView
        }
    }

    private fun createWebView(context: Context): XWebView {
        return XWebView(context)
    }

    private fun logd(message: String) = Log.d("WebViewCacheHolder", message)
}
