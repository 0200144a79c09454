package com.telveza.vrhouse.decorate.push

import android.content.Intent
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.grantServices
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
