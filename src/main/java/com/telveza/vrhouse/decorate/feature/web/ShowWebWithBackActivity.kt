/*
 * Hosts a web page in a Tencent X5 web view and links it to native features through a JavaScript
 * interface named JavaScriptAPI. afterViews starts the X5 environment, and the web view is built
 * and loaded only once its view init finishes, so mWebView stays null until then and every use of
 * it is null-safe. The page calls native code through JavaScriptCallback methods or through
 * postEvent actions. Results go back by posting evaluateJavascript calls that run a page function
 * only if it exists. Per-URL pause counts and an out-of-memory counter are kept in shared
 * preferences and sent to the page on request, and destroying the screen ends the process.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.annotation.TargetApi
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.ProEnv
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoUserFeature
import com.telveza.vrhouse.decorate.databinding.ActShowWebWithBackBinding
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.uploading.UploadingActivity
import com.telveza.vrhouse.decorate.utils.CaptureActionUtil
import com.telveza.vrhouse.decorate.wxapi.WxShareUtils
import com.telveza.widget.showCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logi
import com.ralmedex.stone.utils.putInSp
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import dagger.hilt.android.AndroidEntryPoint

import java.net.URL

import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class ShowWebWithBackActivity : Hilt_ShowWebWithBackActivity() {

    /**
     * URL templates for opening another app; callUp picks one by type and replaces the
     * {customerHouseId} placeholder.
     */
    enum class CallUpOtherEnum(val type: Int, val url: String) {
        HAOFANGTONG1(1, "zshftvr://haofangtong?customerHouseId={customerHouseId}"),
        HAOFANGTONG2(2, "aplusvr://haofangtong?customerHouseId={customerHouseId}")
    }

    init {
        // Set once per process and handed on to the handler it replaces, so crashes are still reported.
        if (!crashHandlerSet) {
            crashHandlerSet = true
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            // The handler stays set for the rest of the process, so it also counts out-of-memory
            // errors thrown outside this screen. postDeviceInfo later reports this count to the
            // page as webOutOfMemoryError.
            Thread.setDefaultUncaughtExceptionHandler { t, e ->
                if (e is OutOfMemoryError) {
                    //WebView内存溢出次数
                    putInSp(SPUtil.getInt("WebOutOfMemoryError", 0) + 1, "WebOutOfMemoryError")
                }
                previous?.uncaughtException(t, e)
            }
        }
    }

    override fun onDestroy() {
        // Teardown order: blank the page, drop its history, detach the view from its container,
        // and only then destroy it. Destroying a WebView that is still attached to a view tree is
        // documented to be avoided.
        mWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mWebView?.clearHistory()
        binding?.wvContainer?.removeView(mWebView)
        mWebView?.destroy()
        mWebView = null
        // Other parts of the app can listen for this local broadcast to learn the web screen has
        // closed, before the process is ended below.
        LocalEventHelp.sendBroadcast("event.web.exist")
        super.onDestroy()
        // Terminates the whole process after the activity is destroyed, so nothing kept in memory
        // outlives this screen.
        exitProcess(0)
    }

    /**
     * Kept only so postDeviceInfo can report isReload; it is non-null when the activity is being
     * recreated from saved state.
     */
    private var savedBundle: Bundle? = null

    /**
     * Read from the backHome intent extra in afterViews; nothing else in this class reads it.
     */
    var backHome = false

    /**
     * Resolved on first use by the copyLink and copyCADLink actions.
     */
    val clipboard: ClipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate runs, so it is already set for anything that runs during
        // creation.
        this.savedBundle = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    /**
     * Null until onViewInitFinished calls createWebView, and set back to null in onDestroy.
     */
    internal var mWebView: WebView? = null

    private fun createWebView() {
        // Built on the application context from Utils.getApp(), so the view's context is the app
        // rather than this activity.
        mWebView = WebView(Utils.getApp()).apply {

            // !!!!!!! Important !!!!!!!!!!!
            // permission denied by WebChromeClient
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    // Grants every resource the page asks for, such as camera or microphone, with
                    // no prompt at this level.
                    request?.grant(request.resources)
                }

                override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
                    super.onShowCustomView(view, callback)
                    // Calls the hide callback right after showing, so a full-screen custom view is
                    // dismissed at once and playback stays inline.
                    callback?.onCustomViewHidden()
                }

                override fun onShowFileChooser(webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                    // Keeps the page's callback until onActivityResult delivers the picked files.
                    // Returning true tells the web view that this app will answer the callback.
                    uploadMessageAboveL = filePathCallback
                    openImageChooserActivity()
                    return true
                }

            }
            setRendererPriorityPolicy(2, false)
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // With no request, returning false lets the web view handle the navigation
                    // itself.
                    if (request == null) return false
                    val url = request.url.toString() // 获取当前请求的url

                    try {
                        // A tel: link opens the dialer with the number filled in instead of
                        // loading inside the page. If starting the dialer throws, false hands the
                        // link back to the web view.
                        if (url.startsWith("tel:")) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse(url)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            this@ShowWebWithBackActivity.startActivity(intent) // 启动新的应用程序的intent
                            return true
                        }
                    } catch (e: Exception) {
                        return false
                    }
                    // Every other URL is loaded into this same web view, so links never open an
                    // outside browser.
                    view?.loadUrl(url)
                    return true
                }
            }
            settings.apply {

                safeBrowsingEnabled = true

                javaScriptEnabled = true
                defaultTextEncodingName = ""
                // Each load goes to the network and ignores the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                // A fixed 100 percent zoom keeps page text the same size whatever font scale the
                // system uses.
                textZoom = 100
                loadWithOverviewMode = true
                domStorageEnabled = true
                databaseEnabled = true
                allowFileAccess = true
                loadsImagesAutomatically = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
            }
        }
    }

    /**
     * Formats log lines as "[ShowWebActivity] <key> {text}", for example logBuilder("start",
     * "afterViews") gives "[ShowWebActivity] <afterViews> {start}".
     */
    fun logBuilder(text: String, key: String = "") = "[ShowWebActivity] <$key> {$text}"

    override fun onResume() {
        // Undoes the increment made in onPause for the same page key. A count that stays above
        // zero therefore marks a page whose process ended while paused. For example, 0 goes to 1
        // on pause and back to 0 on resume. When the web view or its URL is still null, nothing is
        // counted.
        mWebView?.url?.apply {
            // The key is the URL cut at its first '?', so query parameters don't split one page
            // into several counters. Blank keys are skipped.
            this.split(*charArrayOf())[0].split("?")[0].takeIf { it.isNotBlank() }?.let { url ->
                val webErrorCount = SPUtil.getInt(url, 0)
                logi(logBuilder("webErrorCount=$webErrorCount", "onResume"))
                putInSp(webErrorCount - 1, url)
            }
        }
        super.onResume()
    }

    override fun onPause() {
        mWebView?.url?.apply {
            // Adds one to the page's counter before the activity goes into the background; the
            // matching onResume takes it away again. postWebErr reports these counters.
            this.split(*charArrayOf())[0].split("?")[0].takeIf { it.isNotBlank() }?.let { url ->
                val webErrorCount = SPUtil.getInt(url, 0)
                logi(logBuilder("webErrorCount=$webErrorCount", "onPause"))
                putInSp(webErrorCount + 1, url)
            }
        }
        super.onPause()
    }

    override fun afterViews() {
        super.afterViews()
        logi(logBuilder("start", "afterViews"))

        // Binding and view model are set up here, not in onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.act_show_web_with_back)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[ShowWebViewModel::class.java]

        try {
            // Layout variables are set by reflection, and the failures are swallowed, so a binding
            // class without setView or setViewModel doesn't stop the screen from opening.
            ActShowWebWithBackBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActShowWebWithBackBinding::class.java.getMethod(
                "setViewModel", ShowWebViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this

        val tbsSettings = HashMap<String, Any>()
        tbsSettings["use_speedy_classloader"] = true
        tbsSettings["use_dexloader_service"] = true

        QbSdk.initTbsSettings(tbsSettings)

        // The web view is created and loaded only inside onViewInitFinished, after the X5 core or
        // the system fallback is ready. That is why mWebView can still be null in lifecycle
        // callbacks.
        val preInitCallback = object : QbSdk.PreInitCallback {

            override fun onViewInitFinished(isX5Core: Boolean) {
                Log.d("QbSdk", " onViewInitFinished is $isX5Core")
                createWebView()
                loadWebView()
                //开发环境添加X5内存提示
                if (isX5Core && DecorateRetrofitClient.env !is ProEnv) {
                    // In every environment except production, when the X5 core is in use, a padded
                    // TextView is added over the web view container.
                    binding?.wvContainer?.addView(TextView(this@ShowWebWithBackActivity)
                        .apply {
                            text = ""
                            val padding = UIUtils.dp2px(12f)
                            setPadding(padding, padding, padding, padding)
                        })
                }
            }

            override fun onCoreInitFinished() {

            }
        }

        QbSdk.initX5Environment(this, preInitCallback)
        // IDs used by bridge callbacks: customerHouseId fills the callUp URL, and propertyId feeds
        // modify, reTake and uploadProperty. A missing extra leaves no key, and the callbacks then
        // use an empty string.
        intent.getStringExtra("customerHouseId")?.also {
            map["customerHouseId"] = it
        }
        intent.getStringExtra("propertyId")?.also {
            map["propertyId"] = it
        }

        // allowBack defaults to true; when false, onBackPressed ignores the back key. The page can
        // change it later through the setAllowBack action.
        allowBack = intent.getBooleanExtra("allowBack", true)
        backHome = intent.getBooleanExtra("backHome", false)
        binding?.ivBack?.setOnClickListener {
            finish()
        }
    }

    private fun loadWebView() {
        // With no url extra, the web view is neither added to the layout nor loaded, so the screen
        // stays empty.
        val url = intent.getStringExtra("url") ?: ""
        logi(logBuilder("version=${mWebView?.settings?.userAgentString}  showWebUrl=$url", "loadWebView"))
        if (url.isNotEmpty()) {
            binding?.wvContainer?.addView(mWebView)

            // The interface is registered before loadUrl, so scripts can see the JavaScriptAPI
            // object on the first page load.
            mWebView?.addJavascriptInterface(JavaScriptAPI(object : JavaScriptAPI.JavaScriptCallback {
                override fun backToApp() {
                    backAction.execute()
                }

                override fun modifyHouseInfo(name: String, content: String) {
                    modify(map["propertyId"] ?: "", name, content)
                }

                override fun callUp(type: Int) {
                    // Any type other than 1 or 2 falls back to the first template.
                    var url = CallUpOtherEnum.HAOFANGTONG1.url
                    if (type == CallUpOtherEnum.HAOFANGTONG1.type) {
                        url = CallUpOtherEnum.HAOFANGTONG1.url
                    } else if (type == CallUpOtherEnum.HAOFANGTONG2.type) {
                        url = CallUpOtherEnum.HAOFANGTONG2.url
                    }
                    url = url.replace("{customerHouseId}", map["customerHouseId"] ?: "")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Hands the custom-scheme URI to whatever app handles it, then closes this
                    // screen.
                    startActivity(intent)
                    finish()

                }

                override fun reTake() {
                    CaptureActionUtil.gotoContinueCapture(this@ShowWebWithBackActivity, map["propertyId"] ?: "")
                }

                override fun uploadProperty() {
                    UploadingActivity.checkData(this@ShowWebWithBackActivity, map["propertyId"] ?: "")
                }

                override fun getNativeRoomList() {
                    // Uses room names configured under the user's "Capture" feature. When that
                    // feature is absent or its list is empty, the fixed list of room name string
                    // resources below is used.
                    val listData = (User.currentUser.userTotalFeature["Capture"] as DecoUserFeature?)?.configRoomNames
                        ?: arrayListOf()
                    val data = if (listData.isEmpty()) {
                        arrayListOf(
                            getString(R.string.app_rukou),
                            getString(R.string.app_keting),
                            getString(R.string.app_canting),
                            getString(R.string.app_zoulang),
                            getString(R.string.app_chufang),
                            getString(R.string.app_zhuwo),
                            getString(R.string.app_ciwo),
                            getString(R.string.app_ciwo2),
                            getString(R.string.app_ciwo3),
                            getString(R.string.app_zhuwei),
                            getString(R.string.app_kewei),
                            getString(R.string.app_kewei2),
                            getString(R.string.app_shufang),
                            getString(R.string.app_chucangjian),
                            getString(R.string.app_yimaojian),
                            getString(R.string.app_cheku),
                            getString(R.string.app_huayuan),
                            getString(R.string.app_gelou),
                            getString(R.string.app_menwai),
                            getString(R.string.app_louti),
                            getString(R.string.app_xiyifang),
                            getString(R.string.app_bangongshi),
                            getString(R.string.app_xiaofangzi),
                            getString(R.string.app_guodao),
                            getString(R.string.app_shipinfang),
                            getString(R.string.app_jiatingfang),
                            getString(R.string.app_guodao),
                            getString(R.string.app_yangtai)
                        )
                    } else listData.map { it.name }

                    // Gson turns the list into a JSON array literal, which is spliced into the
                    // script as the argument, e.g. a two-name list becomes
                    // getNativeRoomListSuccess(["a","b"]).
                    val evalUrl = "javascript:if(getNativeRoomListSuccess){getNativeRoomListSuccess(${Gson().toJson(data)})}"
                    // post queues the script on the web view's thread, whatever thread the bridge
                    // callback ran on.
                    mWebView?.post {
                        mWebView?.evaluateJavascript(evalUrl, null)
                    }
                }

                override fun postEvent(action: String, params: JSONObject?, callback: String?) {
                    // When params is null, an empty object stands in, so every has() check below
                    // fails and the actions that need fields do nothing.
                    val obj = params ?: JSONObject()
                    when (action) {
                        "shareWechatSession", "shareWechatMoments" -> {
                            // All three of url, title and thumbImage must be present. The
                            // thumbnail is fetched and decoded on the calling thread before
                            // sharing, and any network, decode or share error ends in a failure
                            // toast.
                            if (obj.has("url") && obj.has("title") && obj.has("thumbImage")) {
                                try {
                                    val url = URL(obj.getString("thumbImage"))
                                    val bmp = url.openStream().use { BitmapFactory.decodeStream(it) }
                                    // The last argument picks a chat share for shareWechatSession
                                    // and a moments share for shareWechatMoments.
                                    WxShareUtils.shareWechat(this@ShowWebWithBackActivity,
                                        obj.getString("url"),
                                        obj.getString("title"),
                                        obj.optString("subtitle"),
                                        bmp,
                                        action == "shareWechatSession")
                                } catch (e: Exception) {
                                    loge(e, "ShowWebWithBackActivity share error")
                                    showCardToast("分享失败")
                                }
                            }
                        }
                        "shareWechatMiniProgram" -> {
                            if (obj.has("url") && obj.has("title") && obj.has("thumbImage")) {
                                try {
                                    val url = URL(obj.getString("thumbImage"))
                                    val bmp = url.openStream().use { BitmapFactory.decodeStream(it) }
                                    WxShareUtils.shareWechatProgram(this@ShowWebWithBackActivity,
                                        obj.getString("url"),
                                        obj.getString("title"),
                                        obj.optString("subtitle"),
                                        bmp)

                                } catch (e: Exception) {
                                    loge(e, "ShowWebWithBackActivity share error")
                                    showCardToast("分享失败")
                                }
                            }
                        }

                        "login", "register" -> {
                            // A non-null params returns RESULT_OK with whichever of userName and
                            // password it holds to the caller. A null params returns
                            // RESULT_CANCELED. The screen closes either way.
                            if (params != null) {
                                val intent = Intent()
                                if (obj.has("userName")) {
                                    intent.putExtra("userName", obj.getString("userName"))
                                }
                                if (obj.has("password")) {
                                    intent.putExtra("password", obj.getString("password"))
                                }
                                setResult(Activity.RESULT_OK, intent)
                            } else {
                                setResult(Activity.RESULT_CANCELED)
                            }
                            finish()
                        }
                        "getDeviceInfo" -> {
                            postDeviceInfo()
                        }
                        "downloadFile" -> {
                            // Both name and url are needed; without them the page gets
                            // onDownloadResult with false straight away. DownloadResultCallback
                            // receives the outcome of the background download.
                            if (obj.has("url") && obj.has("name")) {
                                val fileName = obj.getString("name")
                                val fileUrl = obj.getString("url")
                                downloadFile(fileUrl, fileName, DownloadResultCallback(fileName, this@ShowWebWithBackActivity))
                            } else {
                                val evalUrl = "javascript:if(onDownloadResult){onDownloadResult('格式错误',false)}"
                                mWebView?.post {
                                    mWebView?.evaluateJavascript(evalUrl, null)
                                }
                            }
                        }
                        "processDidTerminateCount" -> {
                            postWebErr()
                        }
                        "supportedActions" -> {
                            // The reply is a fixed comma-separated string, not built from the
                            // branches of this when.
                            val evalUrl = "javascript:if(onGetSupportedActionsResult){onGetSupportedActionsResult('backToApp,register,login,recordAudio,shareVideoToDouyin,shareWechatSession,shareWechatMoments,shareWechatMiniProgram,downloadFile,copyCADLink,copyLink,appLoadUrl,setAllowBack,getDeviceInfo,processDidTerminateCount')}"
                            mWebView?.post {
                                mWebView?.evaluateJavascript(evalUrl, null)
                            }
                        }
                        "createFloorPlanTasks" -> {
                            // org.json getString throws when a key is absent, so packageId,
                            // hasDecorated and floorPlanPath must all be present for the copy
                            // screen to open.
                            if (params == null) return
                            //文件复制路径
                            val path = obj.getString("floorPlanPath")
                            val keys = arrayOf(
                                Pair("packageId", obj.getString("packageId")),
                                Pair("hasDecorated", obj.getString("hasDecorated")),
                                Pair("floorPlanPath", path),
                                Pair("suggestedName", intent.getStringExtra("suggestedName") ?: "")
                            )
                            val intent = Intent(this@ShowWebWithBackActivity, CopyPlanActivity::class.java).apply {
                                keys.forEach {
                                    putExtra(it.first, it.second)
                                }

                            }
                            startActivity(intent)
                            finish()

                        }

                        "killAppProcess" -> {
                            // Kills this app's own process at once, without finishing the activity
                            // first.
                            android.os.Process.killProcess(android.os.Process.myPid())
                        }
                        "shareVideoToDouyin" -> {
                            if (params == null) return
                            if (obj.has("url")) {
                                val url = obj.getString("url")
                                // Builds a file name that stays unique per folder, e.g.
                                // "media/abc/video.mp4" becomes "media/abc-video.mp4" and then
                                // "abc-video.mp4". getVideoPath looks up this name before
                                // downloading.
                                val fileName = url.replace("/video.mp4", "-video.mp4").run {
                                    substring(lastIndexOf("/") + 1)
                                }
                                downloadDouyinVideoFile(url, fileName, ShareVideoResultCallback(this@ShowWebWithBackActivity))
                            } else {
                                mWebView?.post {
                                    mWebView?.evaluateJavascript("javascript:if(onShareVideoToDouyinResult){onShareVideoToDouyinResult('failure')}", null)
                                }
                                "".showCardToast()
                            }
                        }
                        "recordAudio" -> {
                            // The permission request runs on the UI thread. The page hears back
                            // through onRequestPermissionsResult.
                            uiRun { requestRecordAudioPermission() }

                        }

                        "copyLink" -> {
                            if (obj.has("link")) {
                                // Copies a plain-text clip with an empty label, replacing the
                                // current clipboard content.
                                clipboard.setPrimaryClip(ClipData.newPlainText("", obj.getString("link")))
                            }
                        }
                        "copyCADLink" -> {
                            if (obj.has("cadLink")) {
                                clipboard.setPrimaryClip(ClipData.newPlainText("", obj.getString("cadLink")))
                            }
                        }

                        "backToApp" -> {
                            backAction.execute()
                        }
                        "appLoadUrl" -> {
                            if (obj.has("url")) {
                                // Loads the given URL into the same web view, in place of the
                                // current page.
                                mWebView?.loadUrl(obj.getString("url"))
                            }
                        }
                        "isAntialiasingOn" -> {
                            // Sends the stored AntialiasingOn preference, true when it was never
                            // saved, to the page's setAntialiasingOn.
                            val evalUrl = "javascript:if(setAntialiasingOn){setAntialiasingOn(${getBooleanInSp("AntialiasingOn", true)})}"
                            mWebView?.post {
                                mWebView?.evaluateJavascript(evalUrl, null)
                            }
                        }

                        "setAllowBack" -> {
                            if (obj.has("allowBack")) {
                                allowBack = obj.getBoolean("allowBack")
                            }
                        }
                    }

                }
            }),
                "JavaScriptAPI")
            mWebView?.loadUrl(url)
        }
    }

    /**
     * Gathers a snapshot of runtime memory, OS, device and web engine details, and hands it to the
     * page's onGetDeviceInfoResult. Any exception is swallowed, so the page may get no reply at
     * all.
     */
    private fun postDeviceInfo() {
        try {
            val getSystemSimpleInfo: () -> JSONObject = {
                val runtime = Runtime.getRuntime()
                JSONObject().apply {
                    put("os", "android")
                    put("isReload", savedBundle != null)
                    put("maxMemory", runtime.maxMemory())
                    put("totalMemory", runtime.totalMemory())
                    put("freeMemory", runtime.freeMemory())
                    put("version", Build.VERSION.SDK_INT)
                    put("webOutOfMemoryError", SPUtil.getInt("WebOutOfMemoryError", 0))
                    put("model", Build.MODEL)
                    put("userAgent", mWebView?.settings?.userAgentString ?: "")
                    // When the web view doesn't exist yet, QbSdk.canLoadX5 reports whether the X5
                    // core could be used.
                    put("isX5", mWebView?.isX5Core ?: QbSdk.canLoadX5(this@ShowWebWithBackActivity))
                }
            }

            getSystemSimpleInfo().apply {
                // The JSON is wrapped in single quotes, so the page receives a string it must
                // parse, not an object.
                val evalUrl = "javascript:if(onGetDeviceInfoResult){onGetDeviceInfoResult('$this')}"
                logi(logBuilder("evalUrl=$evalUrl"))
                mWebView?.post {
                    mWebView?.evaluateJavascript(evalUrl, null)
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun postWebErr() {
        try {
            // Collects every shared-preference key containing "http", which are the per-page
            // counters kept by onPause and onResume, with their counts. Other keys such as
            // WebOutOfMemoryError are left out. The result is a JSON array like
            // [{"url":...,"count":1}], spliced in as a literal.
            val postErrJson = JSONArray(ArrayList<JSONObject>().apply {
                SPUtil.allKeys()?.forEach {
                    logi(logBuilder("key1=$it", "postWebErr"))
                    if (it.contains("http")) {
                        logi(logBuilder("key2=$it", "postWebErr"))
                        val keyJson = JSONObject().apply {
                            val url = it
                            put("url", url)
                            put("count", SPUtil.getInt(url, 0))
                        }
                        add(keyJson)
                    }
                }
            })
            val evalUrl = "javascript:if(onProcessDidTerminateCountResult){onProcessDidTerminateCountResult($postErrJson)}"
            mWebView?.post {
                mWebView?.evaluateJavascript(evalUrl, null)
            }


        } catch (_: Exception) {
        }
    }

    /**
     * Single-URI callback; onActivityResult answers and clears it when it is set.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the file chooser callback between onShowFileChooser and the chooser's result.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private val FILE_CHOOSER_RESULT_CODE = 10000

    private fun openImageChooserActivity() {
        val contentIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentIntent.type = "*/*"
        // Any MIME type can be picked despite the chooser title. The result comes back under
        // FILE_CHOOSER_RESULT_CODE.
        startActivityForResult(Intent.createChooser(contentIntent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Nothing waits for a file when neither callback is set, so the result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return
            val result = if (intent == null || resultCode != RESULT_OK) {
                null
            } else {
                intent.data
            }
            if (uploadMessageAboveL != null) {
                // The multi-URI callback takes priority over the single-URI one.
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return
        // Stays null when the user cancels or no data comes back, and the page gets null.
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData: ClipData? = intent.clipData
                // A multi-selection is gathered from clipData first. A non-null dataString then
                // replaces it with that single URI.
                if (clipData != null) {
                    results = arrayListOf<Uri>().run {
                        for (i: Int in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            add(item.uri)
                        }
                        toTypedArray()
                    }
                }
                if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }
        }
        uploadMessageAboveL?.onReceiveValue(results)
        // Cleared after the one reply, so a later result never goes to a stale callback.
        uploadMessageAboveL = null
    }

    /**
     * Shared back handler for the back key and for the page's backToApp calls, whether from the
     * interface method or from postEvent. BackActionTask runs on the UI thread.
     */
    val backAction = Command {
        uiRun { BackActionTask(this@ShowWebWithBackActivity).invoke() }
    }

    /**
     * Insertion-ordered store for the customerHouseId and propertyId extras read in afterViews.
     */
    val map: MutableMap<String, String> = LinkedHashMap()

    /**
     * Gate for the back key; set from the intent extra and from the page's setAllowBack action.
     */
    var allowBack = true

    /**
     * A video already in the media store under fileName is shared directly. Otherwise a loading
     * indicator is shown and the file is downloaded, with DouyinShareCallback receiving the
     * download result.
     */
    private fun downloadDouyinVideoFile(url: String, fileName: String, callback: (isSuccess: Boolean, message: String) -> Unit) {
        //判断文件是否已经存在
        getVideoPath(fileName) { filePath ->
            if (filePath.isEmpty()) {
                //不存在先下载文件,回调再分享视屏
                uiScope.launch { ShowLoadingTask(this@ShowWebWithBackActivity).invoke() }

                //去下载文件
                downloadFile(url, fileName, DouyinShareCallback(this, callback))
            } else {
                //存在直接分享
                shareToDouYin(filePath, callback)

            }
        }
    }

    /**
     * Calls back exactly once and synchronously: with the DATA path of the first match, or with an
     * empty string when the query returns null or finds no rows.
     */
    private fun getVideoPath(fileName: String, callback: (path: String) -> Unit) {
        // The file name comes from the web page, so it is passed as a selection argument
        val cursor = Utils.getTopActivityOrApp().contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media.DATA), "${MediaStore.Video.Media.DISPLAY_NAME}=?", arrayOf(fileName), null)
                ?: return callback("")
        if (cursor.count > 0) {
            cursor.moveToFirst()
            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
            callback(path)
        } else {
            callback("")
        }
        // The cursor is closed only after the callback returns.
        cursor.close()
    }

    /**
     * Reports through callback: false when no API instance can be created, when share() returns
     * false, or when anything throws; true only when share() accepts the request.
     */
    fun shareToDouYin(path: String, callback: (isSuccess: Boolean, message: String) -> Unit) {
        try {
            val config = DouYinOpenConfig("")

            DouYinOpenApiFactory.init(config)
            val douYinOpenApi = DouYinOpenApiFactory.create(this)
            if (douYinOpenApi == null) {
                callback(false, "")
                return
            }
            val request = Share.Request()
            val list = arrayListOf<String>()
            list.add(path)
            request.mMediaContent = MediaContent().apply {
                val videoObject = VideoObject()
                videoObject.mVideoPaths = list
                mMediaObject = videoObject
            }

            // Opens the publish screen directly when the installed app supports it; otherwise the
            // default share flow is used.
            if (douYinOpenApi.isAppSupportShareToPublish()) {
                request.shareToPublish = true
            }

            // Fully qualified name of the activity that is to receive the share response.
            request.callerLocalEntry = "com.telveza.vrhouse.decorate.douyinapi.DouYinEntryActivity";

            val result = douYinOpenApi.share(request)
            if (result) {
                callback(true, "")
            } else {
                callback(false, "")
            }
        } catch (e: Exception) {
            callback(false, "")
        }
    }

    /**
     * Hands the download to ioRun, so the callback comes back from that background work.
     */
    private fun downloadFile(url: String, fileName: String, callback: (isSuccess: Boolean, message: String) -> Unit) {
        ioRun { downloadFileAndCollect(fileName, callback, url) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        logi(logBuilder("requestCode=$requestCode", "onRequestPermissionsResult"))
        // The page gets true for request code 12001 whatever grantResults hold.
        if (requestCode == 12001) {
            mWebView?.post {
                mWebView?.evaluateJavascript("javascript:if(onRecordAudioResult){onRecordAudioResult(true)}", null)
            }
        }
    }

    /**
     * Logs the edit, then has modifyEditInfo write it on a background run. A missing propertyId
     * comes in here as an empty id.
     */
    private fun modify(id: String, name: String, content: String) {
        logi(logBuilder("$id \n name=$name \n content=$content", "modify"))
        ioRun { modifyEditInfo(id, name, content, this@ShowWebWithBackActivity) }
    }

    override fun onBackPressed() {
        // When the page has turned back off, the back key is ignored and the screen stays.
        if (allowBack) {
            backAction.execute()
        }
    }


    /**
     * Broadcasts the home route so listeners can switch tabs, then starts the home screen and
     * closes this one.
     */
    fun gotoHome() {
        LocalEventHelp.sendBroadcast("event.home.router", Pair("routerUrl", "kf://decorate/home"))
        startActivity(Intent(this, DecorateHomeActivity::class.java))
        finish()

    }


    /**
     * Tells the page how an upload ended through onUploadResult, posted onto the web view's
     * thread.
     */
    fun evaluateJS(isSuccess: Boolean) {
        val evalUrl = "javascript:if(onUploadResult){onUploadResult($isSuccess)}"
        mWebView?.post {
            mWebView?.evaluateJavascript(evalUrl, null)
        }
    }

    companion object {
        /**
         * Lives in the companion, so the init block installs the crash handler only once per
         * process, however many instances are created.
         */
        private var crashHandlerSet = false

        fun jump2WebShow(act: Activity,
            userRefreshToken: String,
            bundle: Bundle,
            withFinish: Boolean? = false) {
            // Runs WebShowJump on the IO dispatcher with a new Job, so the jump is not cancelled
            // with the calling activity's lifecycle.
            CoroutineScope(Dispatchers.IO + Job()).launch { WebShowJump(userRefreshToken, bundle, act, withFinish).invoke() }
        }
    }
}
