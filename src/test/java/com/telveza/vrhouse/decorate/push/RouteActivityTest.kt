package com.telveza.vrhouse.decorate.push

import android.app.NotificationManager
import android.content.Intent
import cn.jpush.android.service.JPushMessageReceiver
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.RenderSuccessNotificationActivity
import com.telveza.vrhouse.decorate.grantServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RouteActivityTest {
    private val push get() = Intent(RuntimeEnvironment.getApplication(), RouteActivity::class.java).putExtra("data",
        """{"actionName":"renderSuccess","actionData":{"host":"","targetUrl":"","packageId":"pkg-d-3001","domain":"files.vendor.example","bucket":"vrhouse","sourceType":0}}""")

    /** Unpaid, the account holds no design service, so the push opens no atlas of the design. */
    @Test
    fun renderDonePushOpensNoAtlasUnpaid() {
        grantServices("13800000001")
        val h = HomeHost()
        Robolectric.buildActivity(RouteActivity::class.java, push).setup()
        h.settle()
        val url = h.started.last().getStringExtra("url")!!
        assertFalse(url, url.contains("atlas") || url.contains("pkg-d-3001"))
    }

    /**
     * A "render done" push while the app is in front shows the render notice; its "View it" opens the
     * rendering's page with the token the user had, which the server still accepts after the page's
     * token refresh.
     */
    @Test
    fun renderDoneNoticeOpensThePageWithATokenTheServerAccepts() {
        val app = RuntimeEnvironment.getApplication()
        val h = HomeHost()
        val target = "https://webresource.vendor.example/atlas/index.html?hid=pkg-d-3001&domain=//files.vendor.example/"
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.packageName)
            .putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED)
            .putExtra(JPushMessageReceiver.EXTRA_EXTRA, """{"actionData":"{\"targetUrl\":\"$target\",\"coverImgUrl\":\"https://files.vendor.example/covers/pkg-d-3001.jpg\"}"}"""))
        h.settle()
        val notice = h.launch(RenderSuccessNotificationActivity::class.java)
        Start.touch(notice.findViewById(R.id.btn_active)) // "View it"
        h.settle()
        val page = h.started.last().getStringExtra("url")!!
        val token = page.substringAfter("&token=")
        assertTrue(page, page.startsWith(target) && token.isNotEmpty() && token != User.currentUser.userToken)
        val verify = URL("https://decogateway.vendor.example/liveDecoApi/v2/Authorization/VerifyToken").openConnection() as HttpURLConnection
        verify.setRequestProperty("Authorization", token)
        assertTrue(verify.inputStream.reader().readText().contains("\"state\":\"200\""))
    }

    /** With designs bought, a tapped "render done" push opens the design's atlas at the address the design service carries. */
    @Test
    fun renderDonePushOpensTheDesignsAtlas() {
        grantServices("13800000001", "SpaceDesign")
        val h = HomeHost()
        Robolectric.buildActivity(RouteActivity::class.java, push).setup()
        h.settle()
        val url = h.started.last().getStringExtra("url")!!
        assertTrue(url, url.startsWith("https://webresource.vendor.example/atlas/index.html?token=${User.currentUser.userToken}" +
            "&hid=pkg-d-3001&domain=//files.vendor.example/&bucket=vrhouse&"))
    }

    /**
     * Pushes in front whose extras carry no render data still show their notifications, and each notification
     * opens its own push's data (a few dozen pushes, as a busy day brings).
     */
    @Test
    fun aPushWithoutRenderDataInFrontShowsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        val h = HomeHost()
        for (clue in 1..40) app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.packageName)
            .putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED)
            .putExtra(JPushMessageReceiver.EXTRA_TITLE, "New clue")
            .putExtra(JPushMessageReceiver.EXTRA_EXTRA, """{"actionName":"newClue","clueId":$clue}"""))
        h.settle()
        val opened = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .mapNotNull { it.contentIntent }.map { shadowOf(it).savedIntent.getStringExtra("data") }
        assertTrue(opened.isNotEmpty())
        assertEquals(opened.size, opened.toSet().size)
    }
}
