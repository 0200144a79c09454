/*
 * Connects a web page shown in a WebView to native Android screens, sharing, downloads, Bluetooth
 * and orientation events, as one singleton held for the whole process. The page calls in through
 * JavascriptInterface methods; most calls arrive as a JSON envelope in postEvent, and
 * postEventAction dispatches them by action name. Replies go back through evaluateJavascript,
 * which calls global page functions only when they are defined. The members share state: the
 * activity and web view references kept by WebBridge, the map of page parameters filled by
 * translateIntent, the back-navigation flags, the pending file-chooser callback and the chunked
 * long-text buffer. onActCreate must register the result launchers before any file, photo or
 * record flow launches them.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.OrientationEventListener
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoUserFeature
import com.telveza.vrhouse.propertydatamodel.param.RoomTypesBean
import com.telveza.vrhouse.decorate.feature.bluetooth.BleManager
import com.telveza.vrhouse.decorate.feature.community.miniprogram.MiniProgramUtils
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity
import com.telveza.vrhouse.decorate.feature.create.CreateActivity
import com.telveza.vrhouse.decorate.feature.create.CreateDataModel
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity
import com.telveza.vrhouse.decorate.feature.record.RecordActivity
import com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity
import com.telveza.vrhouse.decorate.feature.uploading.UploadingActivity
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.telveza.vrhouse.decorate.utils.CaptureActionUtil
import com.telveza.vrhouse.decorate.utils.getInt
import com.telveza.vrhouse.decorate.utils.getString
import com.telveza.vrhouse.decorate.wxapi.WxShareUtils
import com.telveza.web.JavaScriptAPI
import com.telveza.web.WebBridge
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.eventbus.TaskExecutor
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.logi
import com.ralmedex.stone.utils.putInSp
import com.ralmedex.stone.utils.Utils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URL
import java.util.Locale

/**
 * Kotlin object, so one instance and one set of fields serve every activity that hosts the page;
 * values such as backHome, nextVC, jumpIntent and the long-text buffer carry over until something
 * overwrites them.
 */
object AppWebBridge : WebBridge() {
    init {
        // Object initialisation runs once per process, on first access, so this logs which process
        // first touched the bridge.
        logd("AppWebBridge ${ProcessUtils.getCurrentProcessName()}")
    }
    /**
     * Both scopes share this parent Job, so cancelling it stops IO and UI coroutines together.
     */
    private val job = Job()
    /**
     * Internal so other code in the module can launch on it; downloadDouyinVideoFile and modify
     * use it here for network and file work.
     */
    internal val ioScope = CoroutineScope(Dispatchers.IO + job)
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Set by takeFile(vc, isImage) and read when the permission screen returns, to choose between
     * the camera screen and the system file chooser.
     */
    private var nextFileTypeIsImage = false
    /**
     * lateinit: these launchers are assigned only in onActCreate, so launching one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Intent>
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    private lateinit var takeFileLauncher: ActivityResultLauncher<Intent>
    private lateinit var recordLauncher: ActivityResultLauncher<Intent>
    /**
     * Expected digest prefix of the text being pulled in chunks, compared with the first 8
     * characters of its SHA-256 in pullLongText.
     */
    private var longTextKey = ""
    /**
     * Collects the chunks of the long text; cleared at the start of each pull.
     */
    private var longText = StringBuilder()
    /**
     * Total character count the page announced; the pull ends when the buffer reaches exactly this
     * length.
     */
    private var longTextLength = 0
    /**
     * Chunk size in characters; each request asks for the range [received, received + 100).
     */
    private val longTextUnit = 100

    private var allowBack = true // 总开关，控制是否由访问页面点击返回或者手势滑动时交由页面控制返回
    private var backHome = false // 是否由返回直接退到home
    // 保存页面所需的参数，比如 customerHouseId、propertyId
    val map: MutableMap<String, String> = mutableMapOf()

    /**
     * Pairs the numeric type the page sends with a URL template whose {customerHouseId}
     * placeholder callUp fills in.
     */
    enum class CallUpOtherEnum(val type: Int, val url: String) {
        HAOFANGTONG1(1, "zshftvr://haofangtong?customerHouseId={customerHouseId}"),
        HAOFANGTONG2(2, "aplusvr://haofangtong?customerHouseId={customerHouseId}")
    }

    // js 调用
    override var javaScriptAPI: JavaScriptAPI? = object : JavaScriptAPI() {
        // Expects a JSON object with a required "action" and optional "params" object and
        // "callback"; a missing or JSON-null optional field becomes Kotlin null. Bad JSON, a
        // missing action, or any exception thrown while the action runs is caught and logged, so
        // no error reaches the page.
        @JavascriptInterface
        override fun postEvent(event: String) {
            logd("postEvent $event")
            try {
                val event = JSONObject(event)
                val action = event.getString("action")
                val callback = if (event.has("callback") && !event.isNull("callback")) event.getString("callback") else null
                val params = if (event.has("params") && !event.isNull("params")) event.getJSONObject("params") else null
                postEventAction(action, params, callback)
            } catch (e: Exception) {
                loge(e, "postEvent 解析错误")
            }
        }

        // One step of the long-text protocol: the page returns the chunk asked for by
        // realPullLongText, and pullLongText appends it and asks for the next range.
        @JavascriptInterface
        fun postLongText(subText: String) {
            logd("postLongText $subText")
            pullLongText(subText)
        }

        // Sets allowBack to true first so backAction goes ahead even if the page had earlier
        // disabled back handling.
        @JavascriptInterface
        fun backToApp() {
            logd("backToApp")
            allowBack = true
            backAction()
        }

        @JavascriptInterface
        fun uploadProperty() {
            // propertyId comes from the map filled by translateIntent; when it is absent, an empty
            // string is passed on.
            val propertyId = map["propertyId"]
            logd("uploadProperty ${propertyId ?: ""}")
            actWeakReference?.get()?.let {
                UploadingActivity.checkData(it, propertyId ?: "")
            }
        }

        @JavascriptInterface
        fun reTake() {
            val propertyId = map["propertyId"]
            logd("reTake ${propertyId ?: ""}")
            actWeakReference?.get()?.let { CaptureActionUtil.gotoContinueCapture(it, propertyId ?: "") }
        }

        /**
         * 调用三方app
         * @param type 类型
         */
        @JavascriptInterface
        fun callUp(type: Int) {
            // Any type other than 1 or 2 falls back to the first template; for example type 2
            // selects the second scheme and type 7 selects the first.
            val url = when (type) {
                CallUpOtherEnum.HAOFANGTONG1.type -> CallUpOtherEnum.HAOFANGTONG1.url
                CallUpOtherEnum.HAOFANGTONG2.type -> CallUpOtherEnum.HAOFANGTONG2.url
                else -> CallUpOtherEnum.HAOFANGTONG1.url
            }
            val customerHouseId = map["customerHouseId"] ?: ""
            val uri: String = url.replace("{customerHouseId}", customerHouseId)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            actWeakReference?.get()?.let {
                // finish runs only after startActivity succeeds; if no app handles the scheme, the
                // exception is logged and the current screen stays open.
                try {
                    it.startActivity(intent)
                    it.finish()
                } catch (e: ActivityNotFoundException) {
                    loge(e, "callUp 未找到可处理的应用")
                }
            }
        }

        /**
         * 房源修改 地址，小区，楼层，房号，楼栋信息
         */
        @JavascriptInterface
        fun modifyHouseInfo(name: String, content: String) {
            // Field mapping and the server update are done by modify, keyed by the propertyId from
            // the map, or an empty string if none.
            modify(map["propertyId"] ?: "", name, content)
        }

        @JavascriptInterface
        fun selectedProperty(url: String) {
        }


        @JavascriptInterface
        fun getNativeRoomList() {
            // Room names come from the current user's "Capture" feature; when that feature is
            // missing or has no configured names, the fixed list of string resources below is used
            // instead.
            actWeakReference?.get()?.let {
                val customerHouseFeatures: List<RoomTypesBean> =
                    (User.currentUser.userTotalFeature["Capture"] as DecoUserFeature?)?.configRoomNames
                        ?: arrayListOf()
                // The fallback names are resolved from resources in this order, so the page
                // receives them in the language of the current locale.
                val roomList = if (customerHouseFeatures.isEmpty()) {
                    listOf(
                        it.getString(R.string.app_rukou),
                        it.getString(R.string.app_keting),
                        it.getString(R.string.app_canting),
                        it.getString(R.string.app_zoulang),
                        it.getString(R.string.app_chufang),
                        it.getString(R.string.app_zhuwo),
                        it.getString(R.string.app_ciwo),
                        it.getString(R.string.app_ciwo2),
                        it.getString(R.string.app_ciwo3),
                        it.getString(R.string.app_zhuwei),
                        it.getString(R.string.app_kewei),
                        it.getString(R.string.app_kewei2),
                        it.getString(R.string.app_shufang),
                        it.getString(R.string.app_chucangjian),
                        it.getString(R.string.app_yimaojian),
                        it.getString(R.string.app_cheku),
                        it.getString(R.string.app_huayuan),
                        it.getString(R.string.app_gelou),
                        it.getString(R.string.app_menwai),
                        it.getString(R.string.app_louti),
                        it.getString(R.string.app_xiyifang),
                        it.getString(R.string.app_bangongshi),
                        it.getString(R.string.app_xiaofangzi),
                        it.getString(R.string.app_guodao),
                        it.getString(R.string.app_shipinfang),
                        it.getString(R.string.app_jiatingfang),
                        it.getString(R.string.app_guodao),
                        it.getString(R.string.app_yangtai),
                    )
                } else {
                    // Configured rooms are reduced to their names only, keeping the configured
                    // order.
                    customerHouseFeatures.map { roomTypesBean ->
                        roomTypesBean.name
                    }
                }
                // The list is serialized by Gson into a JSON array literal and placed directly in
                // the script, so the page function receives a real array, not a string.
                evaluateJavascript("javascript:if(getNativeRoomListSuccess){getNativeRoomListSuccess(${Gson().toJson(roomList)})}")
            }
        }
    }

    /**
     * Registers the four result launchers on the current activity. AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED, so this has to
     * run during creation.
     */
    override fun onActCreate() {
        val act = actWeakReference?.get()
        act?.run {
            // Launched from pullLongText once the room list has been verified; an OK result tells
            // the page to refresh its record data.
            recordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // 录音返回的
                    logd("02debug onAppDecoRecordRefresh")
                    evaluateJavascript("javascript:if(onAppDecoRecordRefresh){onAppDecoRecordRefresh()}")
                }
            }
            // Handles the camera screen: on OK, the first path in the "photoList" extra is sent to
            // the pending chooser callback as one Uri, and the callback is cleared.
            takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        if (result.data?.hasExtra("photoList") == true) {
                            val list = result.data?.getStringArrayListExtra("photoList")
                            list?.let {
                                logd("02web  getStringArrayListExtra ${it.size} ")
                                val photoString = it.firstOrNull()
                                if (photoString != null) {
                                    logd("02web takeFile  $photoString ")
                                    nextVC?.onReceiveValue(arrayOf(Uri.parse(photoString)))
                                    nextVC = null
                                }
                            }
                        }
                    } catch (e: Exception) {
                        loge(e, "getStringArrayListExtra")
                    }
                }
                // Runs after every result. After a delivered photo nextVC is already null, so this
                // only answers with an empty array when nothing was delivered (cancel, missing
                // extra, empty list or exception), and each pending request is answered once.
                nextVC?.onReceiveValue(arrayOf())
                nextVC = null
            }
            // Same pattern for the system file chooser: the returned content Uri string is
            // delivered on OK, and the trailing empty answer covers cancel or missing data.
            takeFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                logd("02web takeFile resultCode=" + result.resultCode + " ")
                logd("02web takeFile data=" + result.data + " ")
                logd("02web takeFile dataString=" + result.data?.dataString + " ")
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.dataString?.let {
                        nextVC?.onReceiveValue(arrayOf(Uri.parse(it)))
                        nextVC = null
                    }
                }
                nextVC?.onReceiveValue(arrayOf())
                nextVC = null
            }
            // Result of the permission reminder screen: OK continues to the camera or the file
            // chooser according to nextFileTypeIsImage; anything else shows a toast and answers
            // the pending callback with an empty array.
            permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    if (nextFileTypeIsImage) takePhoto() else takeFile()
                } else {
                    showGrayCardToast("无权限")
                    nextVC?.onReceiveValue(arrayOf())
                    nextVC = null
                }
            }
        }
    }

    /**
     * Reinstalls the web view's file-chooser hook on every resume, because the web view reference
     * can change between activities, then checks Bluetooth availability on the main thread.
     */
    override fun onResume() {
        bindWebView()
        uiScope.launch {
            bleManager?.checkBluetoothAvailable()
        }
    }

    /**
     * photoMaxSize 1 limits the camera screen to a single photo, matching the single Uri that
     * takePhotoLauncher passes on.
     */
    private fun takePhoto() {
        actWeakReference?.get()?.let {
            val intent = Intent(it, TakePhotoActivity::class.java)
            intent.apply {
                putExtra("photoMaxSize", 1)
            }
            takePhotoLauncher.launch(intent)
        }
    }

    private fun takeFile() {
        actWeakReference?.get()?.let {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.type = "*/*"
            takeFileLauncher.launch(Intent.createChooser(intent, "FileChooser"))
        }
    }

    /**
     * Callback of the web view's pending file request; it is set in takeFile(vc, isImage) and
     * cleared as soon as it has been answered.
     */
    private var nextVC: ValueCallback<Array<Uri>>? = null
    /**
     * The permission screen is launched before the flag and callback are stored; this still works
     * because the launcher result is delivered later on the main thread, after both assignments.
     */
    internal fun takeFile(vc: ValueCallback<Array<Uri>>?, isImage: Boolean) {
        actWeakReference?.get()?.let {
            permissionLauncher.launch(PermissionRemindActivity.getMedia(it))
            nextFileTypeIsImage = isImage
            nextVC = vc
        }
    }

    /**
     * Installs the hook only when the web view has none, so repeated onResume calls do not replace
     * a hook that is already set.
     */
    private fun bindWebView() = webWeakReference?.get()?.run {
        if (takeFileAction == null) {
            takeFileAction = { vc, isImage ->
                takeFile(vc, isImage)
            }
        }
    }

    /**
     * Records the leave event, stops orientation callbacks and unregisters the Bluetooth listener;
     * any failure is only logged so teardown is never interrupted.
     */
    override fun onDestroy() {
        try {
            User.logOnCloud("App.allinone_running", "App.allinone_start_or_end", "leave")
            orientationEventListener?.disable()
            bleManager?.unregisterConnectionEvent()
        } catch (e: Exception) {
            loge("AppWebBridge onDestroy error: ${e.message}")
        }
    }

    /**
     * While the page has set allowBack to false, system back and swipe gestures are ignored here
     * and the page handles back itself.
     */
    override fun backAction() {
        if (allowBack) {
            realBackAction()
        }
    }

    /**
     * When backHome is set, it broadcasts the router URL to the home screen, then opens
     * DecorateHomeActivity and finishes this one on the UI thread; otherwise it only finishes.
     */
    fun realBackAction(routerUrl: String = "kf://decorate/home") {
        actWeakReference?.get()?.let {
            if (backHome) {
                ThreadUtils.runOnUiThread {
                    LocalEventHelp.sendBroadcast("event.home.router", "routerUrl" to routerUrl)
                    it.startActivity(Intent(it, DecorateHomeActivity::class.java))
                    it.finish()
                }
            } else {
                it.finish()
            }
        }
    }

    /**
     * 经过 backToApp 才到达实际 actionBack 逻辑
     */
    fun realBackAction(params: JSONObject?) {
        // The default target is the home screen with the home router URL as an extra; the pageKey
        // in params can change both the target and the backHome flag.
        actWeakReference?.get()?.let {
            var intent: Intent = Intent(it, DecorateHomeActivity::class.java).apply {
                putExtra("routerUrl", "kf://decorate/home")
            }
            // backToApp
            params?.run {
                if (has("pageKey")) {
                    val pageKey = getString("pageKey")
                    // Example: {"pageKey":"designList"} sets backHome and keeps the home intent.
                    // Because the object is a singleton, backHome stays true until translateIntent
                    // resets it.
                    if (pageKey == "designList") { // 返回去设计方案tab
                        backHome = true
                    } else if (pageKey == "decorateCreate") { // 返回去设计方案创建
                        backHome = true
                        // For "decorateCreate" the intent is replaced by one for CreateActivity,
                        // so the routerUrl extra is dropped; sourceStyleId goes to
                        // CreateDataModel, not into the intent.
                        intent = Intent(it, CreateActivity::class.java)
                        if (has("sourceStyleId")) {
                            CreateDataModel.saveSourceStyleId(getString("sourceStyleId"))
                        }
                        if (has("showBottom")) {
                            intent.putExtra("showBottom", getString("showBottom"))
                        }
                    }
                }
            }
            // With backHome set, the target screen is started without finishing the current
            // activity in this method; without it, the current activity is only finished.
            if (backHome) {
                ThreadUtils.runOnUiThread {
                    it.startActivity(intent)
                }
            } else {
                it.finish()
            }
        }
    }

    /**
     * The clipboard service is looked up from the activity on first use and then reused.
     */
    private var clipboard: ClipboardManager? = null
    private fun copyToClipboard(clipData: ClipData) {
        if (clipboard == null) {
            clipboard = actWeakReference?.get()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
        clipboard?.setPrimaryClip(clipData)
    }

    // 外部传入的 intent
    override fun translateIntent(intent: Intent) {
        // Only ids present in the new intent overwrite the map, so an id from an earlier intent
        // stays when the new one leaves it out.
        intent.getStringExtra("customerHouseId")?.let {
            map.put("customerHouseId", it)
        }
        intent.getStringExtra("propertyId")?.let {
            map.put("propertyId", it)
        }
        // Back handling flags are reset on every intent, defaulting to page-controlled back
        // allowed and no jump home.
        allowBack = intent.getBooleanExtra("allowBack", true)
        backHome = intent.getBooleanExtra("backHome", false)

        val mUrl = intent.getStringExtra("url") ?: ""
        // The low-quality notice is shown once per install: the preference key is written before
        // the dialog appears, so later URLs with the flag skip it.
        if (mUrl.contains("isLowQuality=true") && !SPUtil.contains("IsLowQuality")) {
            // 弹窗
            actWeakReference?.get()?.let { act ->
                putInSp(true, "IsLowQuality")
                val alert = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
                alert.activeText.set("知道了")
                alert.title.set("已打开性能优先模式，体验更流畅")
                alert.middleText.set("可前往我的-辅助功能中，调整性能模式")
                alert.toShow(act.supportFragmentManager)
            }
        }
        // A new orientation listener is created for each intent, bound to the current activity.
        actWeakReference?.get().also { activity ->
            orientationEventListener = object : OrientationEventListener(activity) {
                override fun onOrientationChanged(orientation: Int) {
                    if (orientation == ORIENTATION_UNKNOWN) return
                    // Once lastCheckOrientationTime is non-zero, events within 3000 ms after it
                    // are dropped; for example, with a check at t=10000 ms an event at t=12500 ms
                    // is ignored and one at t=13100 ms is handled.
                    if (lastCheckOrientationTime != 0L && (System.currentTimeMillis() - lastCheckOrientationTime) < 3 * 1000) {
                        return
                    }
                    val newOrientation = calOrientation(orientation)
                    // Only a change of status is posted. The two landscape statuses are distinct
                    // objects, so turning from one landscape side to the other posts "landscape"
                    // again.
                    if (lastOrientation != newOrientation) {
                        lastOrientation = newOrientation
                        postOrientation()
                    }
                }
            }
            // Orientation events are enabled only when the device sensor can report orientation.
            if (orientationEventListener?.canDetectOrientation() == true) {
                orientationEventListener?.enable()
            } else {
                orientationEventListener?.disable()
            }
        }
    }

    /**
     * Pulls a long text from the page in 100-character chunks and checks it before opening the
     * record screen. Example with longTextLength 250: it requests 0-100, 100-200 and 200-300; the
     * third reply of 50 characters brings the total to 250, which triggers the digest check.
     */
    private fun pullLongText(text: String = "") {
        // A blank argument means start: the buffer is cleared and the first range is requested.
        if (text.isBlank()) { // 第一次启动
            longText.clear()
            realPullLongText(longTextKey, 0, longTextUnit)
        } else {
            longText.append(text)
            val receivedLength = longText.length
            // 拉去完毕，校验
            if (receivedLength == longTextLength) {
                val str = longText.toString()
                // The SHA-256 hex digest of the whole text is compared by its first 8 characters
                // against the key, uppercased with Locale.ROOT.
                val sha = EncryptUtils.encryptSHA256ToString(str)
                // 跳转
                if (sha.substring(0, 8) == longTextKey.uppercase(Locale.ROOT)) {
                    logd("02debug 比对成功")
                    // On a match, the jumpIntent built by appDecoRecord receives the text as
                    // "roomList", is retargeted to RecordActivity and launched through
                    // recordLauncher. On a mismatch nothing is launched.
                    jumpIntent?.let {
                        it.putExtra("roomList", str)
                        actWeakReference?.get()?.let { act ->
                            it.setClass(act, RecordActivity::class.java)
                            recordLauncher.launch(it)
                        }
                    }
                }
            } else {
                // Asks for the next range, starting at the count received so far.
                realPullLongText(longTextKey, receivedLength, longTextUnit + receivedLength)
            }
        }
    }

    /**
     * Prepared by the appDecoRecord action and used only after the long text it waits for has been
     * verified.
     */
    private var jumpIntent: Intent? = null
    private fun realPullLongText(key: String, start: Int, end: Int) {
        // The page slices the text with window.YWApp.getStringChunk(key, start, end) and hands the
        // slice straight back through postLongText, which closes the request loop.
        evaluateJavascript("javascript:if(window.JavaScriptAPI && window.JavaScriptAPI.postLongText){window.JavaScriptAPI.postLongText(window.YWApp.getStringChunk('${key}', $start, $end))}")
    }

    /**
     * Four device orientations, but the page sees only two values: both landscape variants report
     * "landscape", and Portrait and Reverse report "portrait".
     */
    sealed class OrientationStatus {
        open val value: String get() = ""
        object Portrait : OrientationStatus() {
            override val value: String get() = "portrait"
        }
        object StartLandscape : OrientationStatus() {
            override val value: String get() = "landscape"
        }
        object EndLandscape : OrientationStatus() {
            override val value: String get() = "landscape"
        }
        object Reverse : OrientationStatus() {
            override val value: String get() = "portrait"
        }
    }

    /**
     * Starts as Portrait, so a getOrientation request before any sensor event reports "portrait".
     */
    internal var lastOrientation: OrientationStatus = OrientationStatus.Portrait
    var orientationEventListener: OrientationEventListener? = null
    internal var lastCheckOrientationTime = 0L
    /**
     * Sends the last computed status, not a fresh sensor reading.
     */
    fun postOrientation() {
        evaluateJavascript("javascript:if(onOrientationChange){onOrientationChange('${lastOrientation.value}')}")
    }

    private var bleManager: BleManager? = null

    /**
     * Creates a BleManager for the current activity and registers its connection events; without
     * an activity, the existing manager, if any, is registered again.
     */
    override fun initBlueTooth() {
        actWeakReference?.get()?.let {
            bleManager = BleManager(it)
        }
        bleManager?.registerConnectionEvent()
    }

    // 四个方向
    internal fun calOrientation(orientation: Int): OrientationStatus {
        if (orientation in 45..135) {
            return OrientationStatus.EndLandscape
        } else if (orientation in 135..225) {
            return OrientationStatus.Reverse
        } else if (orientation in 225..315) {
            return OrientationStatus.StartLandscape
        }
        return OrientationStatus.Portrait
    }

    /**
     * Holds the last shareType sent with a WeChat share; it is not cleared afterwards.
     */
    internal var shareType: String? = null
    /**
     * Runs the action named in a postEvent envelope. Actions that are not listed do nothing, and a
     * return inside a branch ends the whole call. A JSON getter throwing on a missing key
     * propagates to the catch in postEvent, where it is logged.
     */
    private fun postEventAction(action: String, params: JSONObject?, callback: String?) {
        when (action) {
            "register", "login",
            -> {
                // Sends credentials back to the activity that opened this screen: RESULT_OK with
                // userName and password when present, RESULT_CANCELED when params are absent, and
                // the screen finishes in both cases.
                actWeakReference?.get()?.let { activity ->
                    if (params == null) {
                        activity.setResult(Activity.RESULT_CANCELED)
                    } else {
                        val intent = Intent()
                        if (params.has("userName")) {
                            intent.putExtra("userName", params.getString("userName"))
                        }
                        if (params.has("password")) {
                            intent.putExtra("password", params.getString("password"))
                        }
                        activity.setResult(Activity.RESULT_OK, intent)
                    }
                    activity.finish()
                }
            }

            "backToLogin" -> {
                // Broadcasts a login event for whoever listens locally, then closes this screen.
                LocalEventHelp.sendBroadcast("event.login")
                actWeakReference?.get()?.finish()
            }

            "supportedActions" -> {
                // Built as one single-quoted, comma-separated string so it can be placed directly
                // as a JS string argument.
                val actions = "'playVideo,openMiniProgramMall,backToApp," +
                        "register,login,recordAudio,shareVideoToDouyin," +
                        "shareWechatSession,shareWechatMoments,shareWechatMiniProgram," +
                        "downloadFile,copyCADLink,copyLink,appLoadUrl,setAllowBack," +
                        "getDeviceInfo,processDidTerminateCount,downloadQuotedExcel,changeOrientation,getOrientation'"
                evaluateJavascript("javascript:if(onGetSupportedActionsResult){onGetSupportedActionsResult($actions)}")
            }

            "supportedRecordActions" -> {
                evaluateJavascript("javascript:if(onGetSupportedRecordActionsResult){onGetSupportedRecordActionsResult('text,img,audio')}")
            }

            "openMiniProgramMall" -> { // 跳转到小程序商城
                // Runs on the main scope because the mini program jump starts from UI code.
                uiScope.launch {
                    AppWebBridgeJumpMiniShop().execute()
                }
            }

            "recordAudio" -> {
                uiScope.launch {
                    showCardToast("等待PC支持")
                }
            }

            "setAllowBack" -> {
                // Without a boolean "allowBack" value the flag stays as it is.
                if (params == null) return
                if (params.has("allowBack")) {
                    allowBack = params.getBoolean("allowBack")
                }
            }

            "getDeviceInfo" -> { // 获取 设备信息
                postDeviceInfo()
            }

            "downloadFile" -> {
                // Needs both "url" and "name". The return skips the format error below, and the
                // result later reports either the saved absolute path or a failure reason.
                params?.run {
                    if (has("url") && has("name")) {
                        val name = getString("name")
                        downloadFile(getString("url"), name) { result, reason ->
                            evaluateJavascript("javascript:if(onDownloadResult){onDownloadResult('" + reason + "',$result)}")
                        }
                        return
                    }
                }
                // Reached when params are null or either key is missing.
                evaluateJavascript("javascript:if(onDownloadResult){onDownloadResult('格式错误',false)}")
            }

            "shareVideoToDouyin" -> {
                if (params == null) return
                if (params.has("url")) {
                    // 处理后缀名称
                    val url = params.getString("url")
                    // Example: ".../abc/video.mp4" becomes ".../abc-video.mp4", so the file name
                    // is "abc-video.mp4". The original URL is still the one downloaded; only the
                    // local name changes.
                    val renamedUrl = url.replace("/video.mp4", "-video.mp4")
                    val name = renamedUrl.substring(renamedUrl.lastIndexOf("/") + 1)
                    // On the download path this callback runs on an ioScope thread; failure
                    // reports 'failure' to the page and shows the reason in a toast.
                    downloadDouyinVideoFile(url, name) { result, reason ->
                        if (result) {
                            evaluateJavascript("javascript:if(onShareVideoToDouyinResult){onShareVideoToDouyinResult('success')}")
                        } else {
                            evaluateJavascript("javascript:if(onShareVideoToDouyinResult){onShareVideoToDouyinResult('failure')}")
                            showCardToast("分享失败: $reason")
                        }
                    }
                } else {
                    evaluateJavascript("javascript:if(onShareVideoToDouyinResult){onShareVideoToDouyinResult('failure')}")
                    showCardToast("分享失败: 参数错误")
                }
            }

            "downloadQuotedExcel" -> {
                if (params == null) return
                if (params.has("url")) {
                    // The URL is handed to whatever installed app handles ACTION_VIEW for it.
                    val uri: Uri = Uri.parse(params.getString("url"))
                    actWeakReference?.get()?.let { activity ->
                        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            }

            "appLoadUrl" -> {
                if (params == null) return
                if (params.has("url")) {
                    val loadUrl = params.getString("url")
                    // loadUrl is posted to the main scope because WebView methods must be called
                    // on the UI thread.
                    uiScope.launch { webWeakReference?.get()?.loadUrl(loadUrl) }
                }
            }

            "processDidTerminateCount" -> { // 崩溃次数
                // Replies with per-URL termination counts read from preferences.
                postWebErr()
            }

            "changeOrientation" -> {
                if (params == null) return
                // 检查是否存在需要的参数
                if (params.has("orientation")) {
                    // 获取orientation的值
                    val orientationValue = if (params.getString("orientation") == "portrait") {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    // 获取Activity的引用
                    val activity = actWeakReference?.get()
                    // 检查Activity是否存在
                    if (activity != null) {
                        // 定义有效的屏幕方向值范围
                        val validOrientations = listOf(
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        )
                        // 检查orientationValue是否在有效范围内
                        if (orientationValue in validOrientations) {
                            // 触发Activity重新布局或执行其他变更
                            activity.requestedOrientation = if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == orientationValue) {
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            }
                        } else {
                            // 处理无效的orientationValue
                            Log.e("AppWebBridge", "Invalid orientation value: $orientationValue")
                        }
                    } else {
                        // 处理Activity引用为空的情况
                        Log.e("AppWebBridge", "Activity reference is null")
                    }
                }
            }

            "getOrientation" -> {
                postOrientation()
            }

            "isAntialiasingOn" -> {
                // Defaults to true when the preference has never been written.
                val isAntialiasing = getBooleanInSp("AntialiasingOn", true)
                evaluateJavascript("javascript:if(setAntialiasingOn){setAntialiasingOn($isAntialiasing)}")
            }

            "setPushAlertEnabled" -> {
                try {
                    // The value is cast to Boolean; a non-boolean value throws, and the empty
                    // catch drops it without changing anything.
                    val isPushAlertEnabled = params?.get("enable")
                    if (isPushAlertEnabled != null) {
                        actWeakReference?.get()?.let {
                            it.pushAlertEnabled = isPushAlertEnabled as Boolean
                        }
                    }
                } catch (e: Exception) {
                }
            }

            "playVideo" -> {
                if (params == null) return
                try {
                    // getString throws when either key is missing, and the empty catch drops that;
                    // blank URLs return before a player is opened.
                    val videoUrl = params.getString("videoUrl")
                    val imgUrl = params.getString("imgUrl")
                    if (videoUrl.isBlank() || imgUrl.isBlank()) return
                    actWeakReference?.get()?.let {
                        VideoActivity.jump2Video(it, imgUrl, videoUrl)
                    }
                } catch (e: Exception) {
                }
            }

            "checkBluetoothSwitch" -> {
                logd("zwlog -> call checkBluetoothSwitch from web ")
                // The result is expected to come back through checkBluetoothSwitch(isOn, reason)
                // below.
                bleManager?.checkBluetoothAvailable()
            }

            "setBluetooth" -> {
                logd("zwlog -> setBluetooth is called")
                if (params == null) return

                // A non-boolean "connect" value returns silently; a missing key makes get throw,
                // which reaches the catch in postEvent.
                val isBlueToothConnected = (params.get("connect") ?: return) as? Boolean ?: return

                // connect=true: when already connected, any running scan stops; otherwise a scan
                // starts. connect=false: when connected, the device disconnects; otherwise any
                // running scan stops.
                if (isBlueToothConnected) {
                    if(bleManager?.isConnected == true) {
                        if(bleManager?.isScanning == true) {
                            bleManager?.stopScanBle()
                        }
                    } else {
                        bleManager?.startScanBle()
                    }
                } else {
                    if(bleManager?.isConnected == true) {
                        bleManager?.disconnectDevice()
                    } else if(bleManager?.isScanning == true) {
                        bleManager?.stopScanBle()
                    }
                }
            }

            "saveCommunityMiniAppCode" -> {
                if (params == null) return
                // get returns Any, so the value is turned into a string before download.
                val url = params.get("url") ?: return
                actWeakReference?.get()?.let {
                    MiniProgramUtils.downloadMiniProgramCode(it, url.toString())
                }
            }

            "jumpWechatMiniProgram" -> {
                // Without params the path is empty; with params but no "path" key, getString
                // throws before the jump is started.
                val path = params?.getString("path") ?: ""
                uiScope.launch {
                    AppWebBridgeJumpWechatProgram(path).execute()
                }
            }

            "killAppProcess" -> {
                // Ends this app process immediately; no lifecycle callbacks run after it.
                android.os.Process.killProcess(android.os.Process.myPid())
            }

            "backToApp" -> {
                logd("02debug params=" + Gson().toJson(params))
                // Unlike the JavascriptInterface backToApp, this path skips the allowBack check
                // and lets the params choose the destination.
                realBackAction(params)
            }

            "appDecoRecord" -> {
                if (params == null) return
                // These values are copied into jumpIntent now, but the record screen opens only
                // after the long room-list text has been pulled and verified.
                val packageId = params.getString("packageId", "")
                val roomId = params.getString("roomId", "")
                val roomName = params.getString("roomName", "")
                val recordType = params.getString("recordType", "text")
                val recordId = params.getInt("recordId", -1)
                jumpIntent = Intent().apply {
                    putExtra("packageId", packageId)
                    putExtra("roomId", roomId)
                    putExtra("roomName", roomName)
                    putExtra("recordType", recordType)
                    putExtra("recordId", recordId)
                }
                // The key and expected length drive pullLongText; starting it with an empty string
                // clears the buffer and requests the first chunk.
                longTextKey = params.getString("roomListKey", "")
                longTextLength = params.getInt("roomListLength", 0)
                pullLongText("")
            }

            "createFloorPlanTasks" -> {
                if (params == null) return
                actWeakReference?.get()?.let {
                    // suggestedName comes from the intent that opened the current activity, not
                    // from params; the other three values are required, and a missing one throws.
                    val list = listOf(
                        "packageId" to params.getString("packageId"),
                        "hasDecorated" to params.getString("hasDecorated"),
                        "floorPlanPath" to params.getString("floorPlanPath"),
                        "suggestedName" to it.intent.getStringExtra("suggestedName").orEmpty(),
                    )
                    it.startActivity(Intent(it, CopyPlanActivity::class.java).apply {
                        list.forEach { t -> putExtra(t.first, t.second) }
                    })
                    // The current screen closes once CopyPlanActivity has been started.
                    it.finish()
                }
            }

            "copyLink",
            -> {
                if (params == null) return
                if (params.has("link")) {
                    // Copies the link as plain text and replaces the current clipboard content.
                    val clipData: ClipData = ClipData.newPlainText("YiWoVR", params.getString("link"))
                    copyToClipboard(clipData)
                }
            }

            "copyCADLink",
            -> {
                if (params == null) return
                if (params.has("cadLink")) {
                    // Same as copyLink, but reads the "cadLink" key.
                    val clipData: ClipData = ClipData.newPlainText("YiWoVR", params.getString("cadLink"))
                    copyToClipboard(clipData)
                }
            }

            "shareWechatMiniProgram" -> {
                if (params == null) return
                if (params.has("url") && params.has("title") && params.has("thumbImage")) {
                    try {
                        // The thumbnail is downloaded and decoded on the thread that called
                        // postEvent; any failure, including a bad URL, is logged and a toast is
                        // shown on the main scope.
                        val url = URL(params.getString("thumbImage"))
                        val bmp = url.openStream().use { BitmapFactory.decodeStream(it) }
                        actWeakReference?.get()?.let { activity ->
                            WxShareUtils.shareWechatProgram(activity, params.getString("url"), params.getString("title"), params.optString("subtitle"), bmp)
                        }
                    } catch (e: Exception) {
                        loge(e, "AppWebBridge shareWechatProgram error")
                        uiScope.launch { showCardToast("分享失败") }
                    }
                }
            }

            "shareWechatSession",
            "shareWechatMoments",
            -> { // 微信分享
                if (params == null) return
                if (params.has("url") && params.has("title") && params.has("thumbImage")) {
                    try {
                        val url = URL(params.getString("thumbImage"))
                        // shareType is stored before the thumbnail is fetched, so it is recorded
                        // even when the share fails later.
                        if (params.has("shareType")) {
                            shareType = params.getString("shareType")
                        }
                        val bmp = url.openStream().use { BitmapFactory.decodeStream(it) }
                        // The last argument is true for a chat share and false for a moments
                        // share.
                        actWeakReference?.get()?.let { activity ->
                            WxShareUtils.shareWechat(activity, params.getString("url"), params.getString("title"), params.optString("subtitle"), bmp, action == "shareWechatSession")
                        }
                    } catch (e: Exception) {
                        loge(e, "AppWebBridge shareWechat error")
                        uiScope.launch { showCardToast("分享失败") }
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Pushes the state to window.ycad on the page; the boolean is placed directly in the script.
     */
    fun setBreakState(state: Boolean) {
        logd("zwlog -> call setBreakState  $state ")
        evaluateJavascript("javascript:window.ycad.setBreakState($state)")
    }

    /**
     * reason is placed inside single quotes, so the page receives it as a JS string next to the
     * boolean.
     */
    fun setLinkState(state: Boolean, reason: String) {
        logd("zwlog -> call setLinkState  $state ")
        evaluateJavascript("javascript:window.ycad.setLinkState($state,'$reason')")
    }

    fun checkBluetoothSwitch(isOn: Boolean, reason: String) {
        logd("zwlog -> checkBluetoothSwitch: $isOn  $reason")
        // Reports Bluetooth availability and its reason to the page in the same form as
        // setLinkState.
        evaluateJavascript("javascript:window.ycad.checkBluetoothSwitch($isOn,'$reason')")
    }

    // 传递测距仪数据
    fun sendRangeFinderData(length: String) {
        // The length string reaches the page's sendRangeFinderData as a single-quoted literal.
        evaluateJavascript("window.ycad.sendRangeFinderData('$length')")
    }

    /**
     * Downloads on TaskExecutor's IO thread into the app's external Downloads directory, and posts
     * the callback to the UI thread in every outcome. Example: name "a.pdf" is saved as
     * <Downloads>/a.pdf; name "../x" makes fileInDir throw, and the callback gets false with
     * "invalid file name: ../x".
     */
    internal fun downloadFile(url: String, name: String, callback: (result: Boolean, reason: String) -> Unit) {
        TaskExecutor.ioRun {
            try {
                val outFile = fileInDir(Utils.getTopActivityOrApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
                logd("download: 准备 $url\n存至 ${outFile.absolutePath}")
                URL(url).openStream().use { input ->
                    outFile.outputStream().use { output -> input.copyTo(output) }
                }
                // The file is checked after copying; success reports its absolute path as the
                // reason.
                if (outFile.exists()) {
                    logd("download: 完毕 $url\n存至 ${outFile.absolutePath}\n 大小 ${outFile.length()}")
                    ThreadUtils.runOnUiThread { callback.invoke(true, outFile.absolutePath) }
                } else {
                    logd("download: 下载失败 $url\n")
                    ThreadUtils.runOnUiThread { callback.invoke(false, "下载失败") }
                }
            } catch (e: Exception) {
                loge(e, "AppWebBridge downloadFile error")
                ThreadUtils.runOnUiThread { callback.invoke(false, e.message ?: "") }
            }
        }
    }

    // 在目录 dir 下定位文件 name，且结果必须位于该目录之内
    private fun fileInDir(dir: File?, name: String): File {
        val file = File(dir, name)
        val basePath = (dir ?: File("")).canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        if (!file.canonicalPath.startsWith(prefix)) {
            throw IllegalArgumentException("invalid file name: $name")
        }
        return file
    }

    // 已存在则直接分享，否则下载后分享到抖音
    // name 视频文件名
    private fun downloadDouyinVideoFile(url: String, name: String, callback: (result: Boolean, reason: String) -> Unit) {
        // Looks the file name up in MediaStore first. If a video with that display name exists, it
        // is shared directly; otherwise it is downloaded into the app's external Movies directory
        // on ioScope and then shared. In that case the callback runs on the IO thread.
        getVideoPath(name) { path ->
            if (path.isNotEmpty()) {
                // 如果存在直接开始
                shareToDouYin(path, callback)
            } else {
                // 下载
                ioScope.launch {
                    try {
                        val outFile = fileInDir(Utils.getTopActivityOrApp().getExternalFilesDir(Environment.DIRECTORY_MOVIES), name)
                        logd("download: 准备 $url\n存至 ${outFile.absolutePath}")
                        URL(url).openStream().use { input ->
                            outFile.outputStream().use { output -> input.copyTo(output) }
                        }
                        // Sharing starts only when the file exists after the copy; otherwise the
                        // callback gets false with a download failure reason.
                        if (outFile.exists()) {
                            logd("download: 完毕 $url\n存至 ${outFile.absolutePath}\n 大小 ${outFile.length()}")
                            shareToDouYin(outFile.absolutePath, callback)
                        } else {
                            logd("download: 下载失败 $url\n")
                            callback.invoke(false, "下载失败")
                        }
                    } catch (e: Exception) {
                        loge(e, "AppWebBridge download error")
                        callback.invoke(false, e.message ?: "")
                    }
                }
            }
        }
    }

    // 通过 外部存储 获取 视频地址
    @SuppressLint("Range")
    private fun getVideoPath(name: String, callback: (String) -> Unit) {
        // Queries external video media for a row whose DISPLAY_NAME equals name, synchronously,
        // and calls callback before returning. It passes the DATA path of the first row, or an
        // empty string when the cursor is null or has no rows.
        val mediaContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.Video.Media.DATA)
        val selection = MediaStore.Video.Media.DISPLAY_NAME + "=?"
        val cursor = Utils.getTopActivityOrApp().contentResolver.query(mediaContentUri, columns, selection, arrayOf(name), null)
        if (cursor == null) {
            callback.invoke("")
        } else {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                // The DATA column is in the projection, so getColumnIndex finds it; the Range lint
                // warning is suppressed for this call.
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                callback.invoke(path)
            } else {
                callback.invoke("")
            }
            cursor.close()
        }
    }

    // 分享到抖音
    internal fun shareToDouYin(path: String, callback: (result: Boolean, reason: String) -> Unit) {
        // Initialises the Douyin SDK factory with its config on every call, then builds a share
        // request with one video path. shareToPublish is set only when the installed app supports
        // it. A false share result, a null API and any exception each report failure with its own
        // message.
        try {
            val douYinOpenConfig = DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY")
            DouYinOpenApiFactory.init(douYinOpenConfig)
            // 创建OpenApi对象
            val douYinOpenApi = DouYinOpenApiFactory.create(actWeakReference?.get())
            if (douYinOpenApi != null) {
                val request = Share.Request()
                // 构造分享数据
                val videoObject = VideoObject()
                val paths = ArrayList<String>()
                paths.add(path)
                videoObject.mVideoPaths = paths
                val mediaContent = MediaContent()
                mediaContent.mMediaObject = videoObject
                request.mMediaContent = mediaContent
                // 判断是否有可用版本，若不想校验可直接发送分享
                if (douYinOpenApi.isAppSupportShareToPublish()) {
                    request.shareToPublish = true
                }
                // 如果是调用方自身的入口请使用如下格式
                request.callerLocalEntry = "com.telveza.vrhouse.decorate.douyinapi.DouYinEntryActivity"
                // 调用接口分享
                val result = douYinOpenApi.share(request)
                if (result) {
                    callback.invoke(true, "分享成功")
                } else {
                    callback.invoke(false, "您未安装抖音")
                }
            } else {
                callback.invoke(false, "分享失败: api错误")
            }
        } catch (e: Exception) {
            callback.invoke(false, "分享失败: 该手机尚未安装抖音~")
        }
    }

    // 设备内存 信息
    private fun postDeviceInfo() {
        // Collects device and memory details into JSON and places it inside single quotes, so the
        // page receives a string to parse. isX5 uses the web view's flag, or QbSdk.canLoadX5 when
        // there is no web view. Any failure is dropped and the page gets no reply.
        try {
            actWeakReference?.get()?.let { act ->
                val runtime = Runtime.getRuntime()
                val webView = webWeakReference?.get()
                val infoJson = JSONObject().apply {
                    put("os", "android")
                    // True when the activity was recreated from a saved bundle.
                    put("isReload", act.savedBundle != null)
                    put("maxMemory", runtime.maxMemory())
                    put("totalMemory", runtime.totalMemory())
                    put("freeMemory", runtime.freeMemory())
                    put("version", Build.VERSION.SDK_INT)
                    // A counter kept in preferences, defaulting to 0 when it has never been
                    // written.
                    put("webOutOfMemoryError", SPUtil.getInt("WebOutOfMemoryError", 0))
                    put("model", Build.MODEL)
                    put("userAgent", webView?.settings?.userAgentString ?: "")
                    put("isX5", webView?.isX5Core ?: QbSdk.canLoadX5(act))
                }
                evaluateJavascript("javascript:if(onGetDeviceInfoResult){onGetDeviceInfoResult('$infoJson')}")
            }
        } catch (e: Exception) {
        }
    }

    // 获取掉线 信息
    private fun postWebErr() {
        try {
            val urlCounts = ArrayList<JSONObject>()
            SPUtil.allKeys()?.forEach { key ->
                logi("postWebErr key1=$key")
                if (key.contains("http")) {
                    logi("postWebErr key2=$key")
                    val urlCount = JSONObject()
                    urlCount.put("url", key)
                    urlCount.put("count", SPUtil.getInt(key, 0))
                    urlCounts.add(urlCount)
                }
            }
            // JSONArray's string form is placed directly in the script, so the page receives an
            // array literal.
            evaluateJavascript("javascript:if(onProcessDidTerminateCountResult){onProcessDidTerminateCountResult(${JSONArray(urlCounts)})}")
        } catch (e: Exception) {
        }
    }

    /**
     * Starts two independent background tasks with no order between them: one builds a field map
     * for logging on TaskExecutor, and one sends id, name and content through AppWebBridgeModify
     * on ioScope.
     */
    private fun modify(id: String, name: String, content: String) {
        logi("modify id=$id \n name=$name \n content=$content")
        TaskExecutor.ioRun {
            val json = JSONObject()
            // The first matching label wins, so a name containing "名" always maps to propertyName.
            // A floor label fills both floor and roomNumber with the same content, and a label
            // that matches nothing leaves the map empty.
            if(name.contains("名")) { // 户主
                json.put("propertyName", content)
            } else if(name.contains("小区")) {
                json.put("region", content)
            } else if(name.contains("地址")) {
                json.put("roomLocation", content)
            } else if(name.contains("户型")) {
                json.put("spaceOption", content)
            } else if(name.contains("楼层")) {
                json.put("floor", content)
                json.put("roomNumber", content)
            } else if(name.contains("楼栋信息")) {
                json.put("roomNumber", content)
            }
            logi("modify id=$id json=$json")
        }
        // The update request receives the raw label and content, not the JSON built above.
        ioScope.launch { AppWebBridgeModify(id, name, content).execute() }
    }
}
