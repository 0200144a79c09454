/*
 * Shows a full-screen WebView page whose address comes from the "url" intent extra, with a back
 * button only when "withBack" is true. onCreate inflates the layout and shows a cover view. It
 * then builds and configures the WebView, hides the cover, and attaches and loads the view only
 * when the URL is non-empty. onPause and onResume change a counter in the "web" preferences store,
 * keyed by the current page address, adding one on pause and subtracting one on resume. onDestroy
 * blanks, detaches and destroys the view, leaving the field null.
 */
package com.telveza.web

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.SPUtils
import com.telveza.widget.R

/**
 * 显示加载loading的activity
 */
open class SystemWebActivity : AppCompatActivity() {

    /**
     * Keeps the bundle handed to onCreate, assigned before super.onCreate runs.
     */
    var savedBundle: Bundle? = null

    /**
     * Wraps a message as " <key> {message}", so logBuilder("x", "k") yields " <k> {x}".
     */
    private fun logBuilder(message: String, key: String = ""): String {
        return " <$key> {$message}"
    }

    private var loadingView: RelativeLayout? = null
    /**
     * Thread CPU time recorded by showLoading, which hideLoading subtracts to report elapsed time.
     */
    var actStartTime = 0L
    /**
     * Null until loadWebView runs, and null again after onDestroy.
     */
    protected var mWebView: WebView? = null

    private fun logi(message: String): Int {
        return Log.i("[X5WebActivity]", message)
    }


    override fun onDestroy() {
        // Blank content is loaded before the history is cleared and the view is removed and
        // destroyed.
        mWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mWebView?.clearHistory()
        findViewById<RelativeLayout>(R.id.wv_container)?.removeView(mWebView)
        mWebView?.destroy()
        mWebView = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedBundle = savedInstanceState
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_web)
        Log.d("web_time", "")
        loadingView = findViewById(R.id.rl_cover)
        // An empty listener makes the cover take taps so they do not reach views beneath it.
        loadingView?.setOnClickListener {}
        val ivBack = findViewById<View>(R.id.iv_back)
        val withBack = intent.getBooleanExtra("withBack", false)
        if (withBack) {
            ivBack.setOnClickListener { finish() }
            ivBack.visibility = View.VISIBLE
        } else {
            ivBack.setOnClickListener {}
            ivBack.visibility = View.GONE
        }
        // Both calls run on the main thread here, so runOnUiThread executes showLoading at once,
        // before hideLoading.
        showLoading()
        loadWebView()
    }

    private fun loadWebView() {
        Log.d("web_time", "")
        val webView = WebView(this)
        webView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        webView.webChromeClient = object : WebChromeClient() {}
        webView.webViewClient = object : WebViewClient() {}
        webView.settings.safeBrowsingEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.defaultTextEncodingName = ""
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.textZoom = 100
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.allowContentAccess = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView = webView
        Log.d("web_time", "")
        // The cover is hidden as soon as the view is configured, not when the page finishes
        // loading.
        hideLoading()
        val showWebUrl = intent.getStringExtra("url").orEmpty()
        logi(
            logBuilder(
                "version=${mWebView?.settings?.userAgentString}  showWebUrl=$showWebUrl", "loadWebView"
            )
        )
        // With no URL, the view is built but never attached; onDestroy still destroys it.
        if (showWebUrl.isNotEmpty()) {
            findViewById<RelativeLayout>(R.id.wv_container)?.addView(mWebView)
            mWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            mWebView?.loadUrl(showWebUrl)
        }
    }

    fun showLoading() {
        runOnUiThread {
            loadingView?.visibility = View.VISIBLE
            // currentThreadTimeMillis counts this thread's CPU time, not wall-clock time.
            actStartTime = SystemClock.currentThreadTimeMillis()
        }

    }

    fun hideLoading() {
        runOnUiThread {
            loadingView?.visibility = View.GONE
            logi(
                logBuilder(
                    " time=${SystemClock.currentThreadTimeMillis() - actStartTime}",
                    "hideLoading"
                )
            )
        }
    }

    /**
     * Built on first use, after the activity has a context.
     */
    private val spInstance by lazy {
        SPUtils.getInstance("web")
    }

    override fun onResume() {
        logi("${this} url=${intent.getStringExtra("url").orEmpty()}")
        // The key is the current URL cut at its first "?"; with no page URL, nothing is counted.
        val host = mWebView?.url?.split(*charArrayOf())?.get(0)?.split("?")?.get(0)
        if (!host.isNullOrBlank()) {
            val count = spInstance.getInt(host, 0)
            logi(logBuilder("webErrorCount=${count}", "onResume"))
            // Pause and resume cancel out: a stored 2 becomes 3 on pause and returns to 2 on
            // resume.
            spInstance.put(host, count - 1)
        }
        super.onResume()
    }

    override fun onPause() {
        val host = mWebView?.url?.split(*charArrayOf())?.get(0)?.split("?")?.get(0)
        if (!host.isNullOrBlank()) {
            val count = spInstance.getInt(host, 0)
            logi(logBuilder("webErrorCount=${count}", "onPause"))
            spInstance.put(host, count + 1)
        }
        super.onPause()
    }
}
