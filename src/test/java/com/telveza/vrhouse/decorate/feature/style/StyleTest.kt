package com.telveza.vrhouse.decorate.feature.style

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StyleTest {
    private val app = RuntimeEnvironment.getApplication()


    /** With style DIY bought, "custom style" on a rendered design opens its styles; one made from the tapped second is extracted and the screen closes. */
    @Test
    fun customStyleIsExtracted() {
        grantServices("13800000001", "DecoStyleDIY")
        val h = HomeHost()
        h.designMore("Sunrise", "pkg-d-3001")
        h.tapMenu("自定义风格")
        val activity = h.launch(StyleActivity::class.java)
        // The save step's views show in the save step only.
        val save = listOf(R.id.tv_title_save, R.id.tv_style_name, R.id.et_name, R.id.iv_thumbnail, R.id.cv_sure)
            .map { activity.findViewById<android.view.View>(it) }
        assertEquals(listOf<android.view.View>(), save.filter { it.isShown })
        // The first style starts chosen; Modern, the second, is tapped instead.
        Start.touch(activity.findViewById<RecyclerView>(R.id.rv_list).layoutManager!!.findViewByPosition(1)!!)
        Start.touch(activity.findViewById(R.id.cv_next))
        assertEquals(1, activity.uiStatus.get())
        assertEquals("自定义-Modern", activity.name.get())
        assertEquals(save, save.filter { it.isShown })
        Start.touch(activity.findViewById(R.id.cv_sure))
        assertTrue(activity.isFinishing)
    }

    /** With no style chosen the next step is refused. */
    @Test
    fun nextNeedsAStyle() {
        signIn()
        val activity = Robolectric.buildActivity(StyleActivity::class.java,
            Intent(app, StyleActivity::class.java).putExtra("packageId", "pkg-d-3001")).setup().get()
        Start.settle()
        activity.nextAction()
        assertEquals(0, activity.uiStatus.get())
        assertEquals(listOf("请选择需要自定义的风格"), Start.texts(ShadowToast.getLatestToast().view!!))
    }
}
