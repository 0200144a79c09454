package com.telveza.vrhouse.decorate.feature.web

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.feature.create.CreateActivity
import com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment as HomeMainFragment
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.page as pageAt
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.web.X5WebActivity
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signIn()
    }

    /** Opens the help centre (an app screen to start pages from). */
    private fun host(): FragmentActivity {
        return Start.run(".feature.helpcenter.HelpCenterActivity") as FragmentActivity
    }

    /** The page the app started: its intent, the activity, and the system WebView the page runs in. */
    private fun <T : Activity> started(type: Class<T>): Pair<T, android.webkit.WebView> {
        Start.settle()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        // The page asks for the device permissions it may use; the host answers none of them here.
        shadowOf(app).clearNextStartedActivities()
        val container = activity.findViewById<ViewGroup>(R.id.wv_container)
        val x5 = container.children.first { it is com.tencent.smtt.sdk.WebView } as ViewGroup
        return activity to x5.getChildAt(0) as android.webkit.WebView
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What the page's JS calls on window.JavaScriptAPI, by name, as the WebView would. */
    private fun js(page: android.webkit.WebView, method: String, vararg args: String) {
        val api = shadowOf(page).getJavascriptInterface("JavaScriptAPI")
        api.javaClass.getMethod(method, *args.map { String::class.java }.toTypedArray()).invoke(api, *args)
        idle()
    }

    /** A thread that crashes while the page is open still reaches the crash handler the app had before it. */
    private fun crashOnAThreadIsReported(crashes: List<Throwable>): Boolean {
        val crash = IllegalStateException("a worker crashed")
        Thread { throw crash }.apply { start(); join() }
        return crash in crashes
    }

    private fun lastScript(page: android.webkit.WebView) = shadowOf(page).lastEvaluatedJavascript.orEmpty()

    /** A link tapped on the page, as the WebView hands it to the page's client. */
    private fun tapLink(page: android.webkit.WebView, link: String) {
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        idle()
    }

    /** The help centre's customer service opens the web page for the signed-in user, with the app's bridge on it. */
    @Test
    fun customerServicePageTalksToTheAppBridge() {
        val activity = host()
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as MainFragment
        main.gotoCustomerAction()
        val (web, page) = started(X5WebActivity.Web1::class.java)
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith("https://solution.decostudio.example/customer-service-deco?appInfo=3.6.3&account="))
        assertTrue(crashOnAThreadIsReported(crashes))

        js(page, "postEvent", """{"action":"supportedActions"}""")
        assertTrue(lastScript(page), lastScript(page).contains("onGetSupportedActionsResult('playVideo,"))
        js(page, "getNativeRoomList")
        assertTrue(lastScript(page), lastScript(page).startsWith("javascript:if(getNativeRoomListSuccess){getNativeRoomListSuccess(["))
        js(page, "postEvent", """{"action":"copyLink","params":{"link":"https://solution.decostudio.example/s/1"}}""")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("https://solution.decostudio.example/s/1", clip.getItemAt(0).text)

        js(page, "postEvent", """{"action":"backToApp"}""")
        assertTrue(web.isFinishing)
    }

    /** A phone link tapped on the customer service page opens the dialer with the number. */
    @Test
    fun phoneLinkOnThePageDials() {
        val main = host().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as MainFragment
        main.gotoCustomerAction()
        val (_, page) = started(X5WebActivity.Web1::class.java)
        tapLink(page, "tel:4008001234")
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:4008001234", dial.dataString)
    }

    /** A page opened for a house (as DecoHandle opens one) edits its info: saved in the house's folder, uploaded, the page told. */
    @Test
    fun houseInfoEditedOnThePageIsSavedAndUploaded() {
        val activity = host()
        val propertyId = "web_${System.nanoTime()}"
        PropertyDataUtil.onlyCreatePropertyDirs(propertyId)
        ShowWebActivity.jump2WebShow(activity, User.currentUser.userRefreshToken,
            bundleOf("url" to "https://solution.decostudio.example/house?token={token}", "propertyId" to propertyId))
        val (_, page) = started(X5WebActivity.Web1::class.java)
        assertEquals("https://solution.decostudio.example/house?token=" + User.currentUser.userToken, shadowOf(page).lastLoadedUrl)

        js(page, "modifyHouseInfo", "EditInfo.txt", "name=Flat 7")
        Start.settle()
        assertEquals("name=Flat 7", File(PropertyDataUtil.getPropertyPath(propertyId), "EditInfo.txt").readText())
        assertEquals("javascript:if(onUploadResult){onUploadResult(true)}", lastScript(page))
    }

    /**
     * The page with a back bar: the same edit through its own bridge; an empty edit is refused without a request.
     * A link tapped there loads in the page; a phone link dials. The page copies a CAD link and gets the device
     * info (os, X5 core); its back, tapped, closes it.
     */
    @Test
    fun pageWithBackSavesEditsAndFollowsLinks() {
        val activity = host()
        val propertyId = "web_${System.nanoTime()}"
        PropertyDataUtil.onlyCreatePropertyDirs(propertyId)
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        ShowWebWithBackActivity.jump2WebShow(activity, User.currentUser.userRefreshToken,
            bundleOf("url" to "https://solution.decostudio.example/house?token={token}", "propertyId" to propertyId))
        val (web, page) = started(ShowWebWithBackActivity::class.java)
        assertEquals("https://solution.decostudio.example/house?token=" + User.currentUser.userToken, shadowOf(page).lastLoadedUrl)
        assertTrue(crashOnAThreadIsReported(crashes))

        js(page, "modifyHouseInfo", "PanoramaData.txt", "{\"rooms\":2}")
        Start.settle()
        assertEquals("{\"rooms\":2}", File(PropertyDataUtil.getPropertyPath(propertyId), "PanoramaData.txt").readText())
        assertEquals("javascript:if(onUploadResult){onUploadResult(true)}", lastScript(page))

        js(page, "modifyHouseInfo", "EditInfo.txt", "")
        Start.settle()
        assertEquals("javascript:if(onUploadResult){onUploadResult(false)}", lastScript(page))

        tapLink(page, "https://solution.decostudio.example/house/rooms")
        assertEquals("https://solution.decostudio.example/house/rooms", shadowOf(page).lastLoadedUrl)
        assertNull(shadowOf(app).nextStartedActivity)
        tapLink(page, "tel:4008001234")
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008001234", dial.dataString)

        js(page, "postEvent", """{"action":"copyCADLink","params":{"cadLink":"https://solution.decostudio.example/cad/7.dwg"}}""")
        assertEquals("https://solution.decostudio.example/cad/7.dwg",
            app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        js(page, "postEvent", """{"action":"getDeviceInfo"}""")
        val info = JSONObject(lastScript(page).substringAfter("onGetDeviceInfoResult('").substringBefore("')}"))
        assertEquals("android", info.getString("os"))
        assertTrue(info.getBoolean("isX5"))
        Start.touch(web.findViewById(R.id.iv_back))
        assertTrue(web.isFinishing)
    }

    /**
     * Back from a page (home's first style sample, tapped, with designs bought: the stub's page at the address the
     * design service carries, for the sample's package and task) goes where the page names: the design creation
     * screen, or home at its kf:// route, which the one home takes on its design tab.
     */
    @Test
    fun backToAppRoutesByThePageKey() {
        grantServices("13800000001", "SpaceDesign")
        val h = HomeHost()
        val main = h.find(HomeMainFragment::class.java)!!.requireView()
        // The five style tiles show their samples' covers (the stub's pictures); the fifth opens the fifth sample.
        for (tile in listOf(R.id.iv_style1, R.id.iv_style2, R.id.iv_style3, R.id.iv_style4, R.id.iv_style5)) {
            val cover = main.findViewById<ImageView>(tile).drawable
            assertTrue("$cover", cover is BitmapDrawable && cover.bitmap.width > 0)
        }
        Start.touch(main.findViewById(R.id.iv_style5))
        val fifth = shadowOf(started(X5WebActivity.Web1::class.java).second).lastLoadedUrl
        assertTrue(fifth, fifth.contains("&hid=pkg-case-5&") && fifth.contains("&taskId=5&"))
        pageAt(fifth)
        Thread.sleep(1000) // a page opens once per second
        Start.touch(main.findViewById(R.id.iv_style1))
        val (_, page) = started(X5WebActivity.Web1::class.java)
        val address = shadowOf(page).lastLoadedUrl
        assertTrue(address, address.startsWith("https://allinone-editor.decostudio.example/case?token=${User.currentUser.userToken}" +
            "&hid=pkg-case-1&domain=//files.vendor.example/&bucket=vrhouse&taskId=1&availableMemory="))
        pageAt(address)

        js(page, "postEvent", """{"action":"backToApp","params":{"pageKey":"decorateCreate","sourceStyleId":"st-9","showBottom":"true"}}""")
        val create = shadowOf(app).nextStartedActivity
        assertEquals(CreateActivity::class.java.name, create.component!!.className)
        assertEquals("true", create.getStringExtra("showBottom"))

        js(page, "postEvent", """{"action":"backToApp","params":{"pageKey":"designList"}}""")
        val home = shadowOf(app).nextStartedActivity
        assertEquals(DecorateHomeActivity::class.java.name, home.component!!.className)
        assertEquals("kf://decorate/home", home.getStringExtra("routerUrl"))
        // As the system starts it: home's launch mode keeps one home, which gets the intent in onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(home.component!!, 0).launchMode)
        h.controller.newIntent(home)
        h.settle()
        assertEquals(R.id.decorateScreen, h.nav.currentDestination?.id)
        assertEquals(R.id.decorateScreen, h.home.binding!!.bnvMenu.selectedItemId)
    }

    /** A page whose session is refused leaves no loading spinner on the screen it was opened from. */
    @Test
    fun refusedSessionTakesTheLoadingAway() {
        val activity = host() as com.ralmedex.stone.ui.BaseActivity<*, *>
        ShowWebActivity.jump2WebShow(activity, "no-such-refresh-token", bundleOf("url" to "https://solution.decostudio.example/a"))
        Start.settle()
        assertFalse(activity.mProgressDialog.isShowing)
    }

    /** The page calls up the partner app, which is not installed: the page stays open, the app does not crash. */
    @Test
    fun callUpWithoutThePartnerAppKeepsThePage() {
        val activity = host()
        ShowWebActivity.jump2WebShow(activity, User.currentUser.userRefreshToken, bundleOf("url" to "https://solution.decostudio.example/a"))
        val (web, page) = started(X5WebActivity.Web1::class.java)
        shadowOf(app).checkActivities(true)
        val api = shadowOf(page).getJavascriptInterface("JavaScriptAPI")
        api.javaClass.getMethod("callUp", Int::class.java).invoke(api, 1)
        idle()
        assertFalse(web.isFinishing)
    }

    /** A page opens only with a valid session (a dead one sends the user to log in), and once per second. */
    @Test
    fun pageOpensOnceForAValidSessionOnly() {
        val activity = host()
        ShowWebActivity.jump2WebShow(activity, "no-such-refresh-token", bundleOf("url" to "https://solution.decostudio.example/a"))
        Start.settle()
        val next = shadowOf(app).nextStartedActivity
        val texts = Start.windows().flatMap { Start.texts(it) }
        assertTrue("$next $texts", next?.component?.className == LoginActivity::class.java.name ||
            texts.contains("Your login is no longer valid, please log in again"))

        signIn()
        Thread.sleep(1000) // a second after the first try
        ShowWebActivity.jump2WebShow(activity, User.currentUser.userRefreshToken, bundleOf("url" to "https://solution.decostudio.example/b"))
        ShowWebActivity.jump2WebShow(activity, User.currentUser.userRefreshToken, bundleOf("url" to "https://solution.decostudio.example/c"))
        Start.settle()
        assertEquals("https://solution.decostudio.example/b", shadowOf(app).nextStartedActivity.getStringExtra("url"))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
