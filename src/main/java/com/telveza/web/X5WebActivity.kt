/*
 * Shows one web page per activity in an X5 WebView taken from WebViewCacheHolder and ties it to
 * the shared webBridge. onCreate styles the window, registers for the "com.telveza.web.create"
 * broadcast and then sends its own, so an older live instance of the same class finishes itself.
 * It then loads the view, attaches the bridge and opens the "url" extra. onPause and onResume move
 * a per-page counter in the "web" preferences up and down, and a process-wide crash handler counts
 * out-of-memory errors in the same file. onDestroy empties, detaches and destroys the view before
 * calling webBridge.onDestroy.
 */
package com.telveza.web

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.telveza.web.WebViewManager.webBridge
import com.telveza.widget.R
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.putInSp
import com.tencent.smtt.sdk.QbSdk
import java.lang.ref.WeakReference
import kotlin.math.pow
import kotlin.math.sqrt

@Suppress("DEPRECATION")
open class X5WebActivity : AppCompatActivity() {

    /**
     * Set by loadWebView and set back to null in onDestroy, so every use goes through a ?. call.
     */
    protected var mWebView: XWebView? = null
    /**
     * Written by showLoading and read by hideLoading. It holds
     * SystemClock.currentThreadTimeMillis, which is the UI thread's running time and not
     * wall-clock time, so the logged gap leaves out time the thread spent waiting.
     */
    var actStartTime = 0L
    private var loadingView: RelativeLayout? = null
    var savedBundle: Bundle? = null

    var pushAlertEnabled = true

    /**
     * Store behind the per-page counters in onPause and onResume; it is the same "web" file the
     * crash handler writes to.
     */
    private val spInstance : SPUtils by lazy { SPUtils.getInstance("web") }

    /**
     * The flag lives in the companion, so every instance and subclass in the process shares it,
     * and only the first activity constructed installs the handler.
     */
    private companion object { var crashHandlerSet = false }

    init {
        // Set once per process and handed on to the handler it replaces, so crashes are still reported;
        // it reads the preferences itself, so it holds no activity.
        if (!crashHandlerSet) {
            crashHandlerSet = true
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { t, e ->
                if (e is OutOfMemoryError) {
                    val web = SPUtils.getInstance("web")
                    web.put("WebOutOfMemoryError", web.getInt("WebOutOfMemoryError", 0) + 1)
                }
                previous?.uncaughtException(t, e)
            }
        }
    }

    /**
     * Counts as a tablet when the configuration reports a large or bigger screen layout, or when
     * the diagonal from pixels over dpi reaches 7 inches. For example, 1080x1920 px at 400 dpi
     * gives 2.7 and 4.8 inches, a diagonal of about 5.5, which is a phone unless the layout flag
     * is set.
     */
    fun isPad(context: Context): Boolean {
        val configuration = context.resources.configuration
        val isLayout = ((configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE)
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = manager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val x = (metrics.widthPixels / metrics.xdpi).toDouble().pow(2.0)
        val y = (metrics.heightPixels / metrics.ydpi).toDouble().pow(2.0)
        val screenInches = sqrt(x + y)
        return isLayout || screenInches >= 7
    }

    /**
     * Unregisters the receiver from onCreate, then blanks the view and clears its history. The
     * view is removed from wv_container before destroy, so it has no parent when released.
     */
    override fun onDestroy() {
        logd("lhp debug -----> X5WebActivity onDestroy")
        unregisterReceiver(webEventReceiver)
        mWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mWebView?.clearHistory()
        val wvContainer: RelativeLayout? = findViewById(R.id.wv_container)
        wvContainer?.removeView(mWebView)
        mWebView?.destroy()
        mWebView = null

        webBridge.onDestroy()
        super.onDestroy()
    }

    private fun logBuilder(message: String, key: String = ""): String {
        return " <$key> {$message}"
    }

    private fun logi(message: String): Int {
        return Log.i("[X5WebActivity]", message)
    }

    private val webEventReceiver = object : BroadcastReceiver() {
        // Every registered instance gets the broadcast, including the sender, because
        // bindEventReceiver registers before it sends.
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: ""
            val actName = intent?.getStringExtra("WebActivity") ?: ""

            // 用于把销毁前的页面关闭掉
            Log.d("", "接收到的广播为: $action ---> $actName")
            if (action == "com.telveza.web.create") {
                logd("com.telveza.web.create")

                val currentActivity = this@X5WebActivity.toString()
                // The sender matches its own string exactly and is skipped here.
                if (currentActivity != actName) {
                    Log.d("", "currentActivity=$currentActivity ---> actName=$actName")
                    // The part before "@" in the default toString is the class name. So
                    // "…X5WebActivity$Web1@1a2b" and "…$Web1@3c4d" match and the older one
                    // finishes, while a Web1 and a Web2 instance both stay open.
                    if (currentActivity.split("@").first() == actName.split("@").first()) {
                        this@X5WebActivity.finish()
                    }
                }
            }
        }
    }

    /**
     * The new activity also hears its own broadcast, and the receiver ignores it by comparing the
     * full string.
     */
    private fun bindEventReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.telveza.web.create")
        registerReceiver(webEventReceiver, filter)

        val intent = Intent()
        intent.action = "com.telveza.web.create"
        intent.putExtra("WebActivity", this@X5WebActivity.toString())
        sendBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept before super.onCreate runs.
        savedBundle = savedInstanceState
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_web)

        // The layout extends under a transparent status bar with dark status icons, and the
        // navigation bar is made translucent.
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        logd("lhp debug -----> X5WebActivity onCreate")
        // 强制关闭之前的页面
        bindEventReceiver()

        Log.d("web_time", "")
        loadingView = findViewById(R.id.rl_cover)
        // An empty listener still makes the cover clickable, so it takes taps while it is visible.
        loadingView?.setOnClickListener {
        }

        val backBt = findViewById<View>(R.id.iv_back)
        // Without the "withBack" extra, the back button is hidden and given a listener that does
        // nothing.
        val withBack = intent.getBooleanExtra("withBack", false)
        if (withBack) {
            backBt.setOnClickListener { webBridge.backAction() }
            backBt.visibility = View.VISIBLE
        } else {
            backBt.setOnClickListener { }
            backBt.visibility = View.GONE
        }

        val processName = QbSdk.getCurrentProcessName(this)
        logi(logBuilder("CurrentProcessName=${processName}", "onCreate"))
        showLoading()
        loadWebView()
        webBridge.onActCreate()


        // An always-enabled callback with no body consumes back presses sent through the
        // dispatcher, so back does not close the page. The on-screen button, when shown, hands
        // back to webBridge.backAction instead.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    // 横竖屏 切换状态栏相关
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Android calls this only when the activity handles orientation changes itself. Landscape
        // hides the status and navigation bars and portrait shows them; below Android R, where
        // insetsController is absent, window flags do the same job.
        logd("X5WebActivity onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {    // 横屏
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val controller = window.insetsController
                    controller?.hide(WindowInsets.Type.statusBars())
                    controller?.hide(WindowInsets.Type.navigationBars())
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }

            }

            Configuration.ORIENTATION_PORTRAIT -> {    // 竖屏
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val controller = window.insetsController
                    controller?.show(WindowInsets.Type.statusBars())
                    controller?.show(WindowInsets.Type.navigationBars())
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                }

            }
        }
    }

    private fun loadWebView() {
        Log.d("web_time", "")
        mWebView = WebViewCacheHolder.acquireWebViewInternal(this)
        // On a pad the user agent is left unchanged. On a phone "yw_android_phone" is appended
        // with no separating space.
        if (isPad(this)) {
            mWebView?.settings?.userAgentString = mWebView?.settings?.userAgentString + ""
        } else {
            mWebView?.settings?.userAgentString = mWebView?.settings?.userAgentString + "yw_android_phone"
        }

        Log.d("web_time", "")

        // The loading cover is hidden here, before any page is requested.
        hideLoading()

        val showWebUrl = intent.getStringExtra("url") ?: ""
        logi(logBuilder("version=${mWebView?.settings?.userAgentString}  showWebUrl=$showWebUrl", "loadWebView"))
        mWebView?.settings?.userAgentString?.putInSp(key = "web_version")
        // With an empty or missing "url" extra, the view is neither added to the layout nor
        // bridged, and nothing loads.
        if (showWebUrl.isNotEmpty()) {
            val wvContainer: RelativeLayout? = findViewById(R.id.wv_container)
            wvContainer?.addView(mWebView)

            // Any exception from the bridge setup is dropped and the URL is still loaded, possibly
            // without the JavaScriptAPI interface.
            try {
                // Weak references let the bridge reach this activity and view without keeping them
                // alive after onDestroy.
                webBridge.actWeakReference = WeakReference(this)
                mWebView?.let { webBridge.webWeakReference = WeakReference(it) }

                webBridge.translateIntent(intent)
                webBridge.initBlueTooth()
                if (webBridge.javaScriptAPI != null) {
                    mWebView?.addJavascriptInterface(webBridge.javaScriptAPI, "JavaScriptAPI")
                }
            } catch (e: Exception) {
            }
            Log.d("web_time", "")
            // Loading empty HTML first clears whatever the cached view showed before the new URL
            // arrives.
            mWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            mWebView?.loadUrl(showWebUrl)
        }
    }

    override fun onResume() {
        logi("$this url=${intent.getStringExtra("url") ?: ""}")
        val mainUrl = mWebView?.url?.split(*charArrayOf())?.get(0)?.split("?")?.get(0)
        if (!mainUrl.isNullOrBlank()) {
            val webErrorCount = spInstance.getInt(mainUrl, 0)

            logi(logBuilder("webErrorCount=$webErrorCount", "onResume"))
            // onPause adds one and onResume takes one away, so a pause followed by a resume on the
            // same URL brings the count back to where it was. The key follows whatever URL the
            // view shows at that moment.
            spInstance.put(mainUrl, webErrorCount - 1)
        }
        webBridge.onResume()

        super.onResume()
    }

    override fun onPause() {
        val mainUrl = mWebView?.url?.split(*charArrayOf())?.get(0)?.split("?")?.get(0)

        if (!mainUrl.isNullOrBlank()) {
            val webErrorCount = spInstance.getInt(mainUrl, 0)
            logi(logBuilder("webErrorCount=$webErrorCount", "onPause"))
            spInstance.put(mainUrl, webErrorCount + 1)
        }
        super.onPause()
    }

    fun showLoading() {
        // runOnUiThread runs the block at once when already on the UI thread, as it is when called
        // from onCreate and loadWebView.
        runOnUiThread {
            loadingView?.visibility = View.VISIBLE
            actStartTime = SystemClock.currentThreadTimeMillis()
        }
    }

    fun hideLoading() {
        runOnUiThread {
            loadingView?.visibility = View.GONE
            logi(logBuilder(" time=${SystemClock.currentThreadTimeMillis() - actStartTime}", "hideLoading"))
        }
    }

    /**
     * Logs only and skips super, so the system back key does not finish the activity.
     */
    override fun onBackPressed() {
        logi("zwlog -> onBackPressed")
    }

    /**
     * Web1, Web2 and Web3 differ only in class name. Because the create broadcast compares class
     * names, one instance of each can be open at a time, and each ignores back presses.
     */
    class Web1 : X5WebActivity() {
        override fun onBackPressed() {
        }
    }


    class Web2 : X5WebActivity() {
        override fun onBackPressed() {
        }
    }


    class Web3 : X5WebActivity() {
        override fun onBackPressed() {
        }
    }
}
