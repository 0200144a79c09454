package com.telveza.vrhouse.decorate.feature.style

import android.content.Intent
import com.telveza.vrhouse.decorate.Start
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

    private fun open(styles: String?): StyleActivity {
        val intent = Intent(app, StyleActivity::class.java).putExtra("packageId", "pkg-d-3001")
        styles?.let { intent.putExtra("styles", it) }
        val activity = Robolectric.buildActivity(StyleActivity::class.java, intent).setup().get()
        Start.settle()
        return activity
    }

    /** A custom style made from a rendered style of the design is extracted and the screen closes. */
    @Test
    fun customStyleIsExtracted() {
        signIn()
        val activity = open("""[{"id":1,"name":"Nordic","viewName":"Nordic","style":"Nordic"}]""")
        activity.nextAction()
        assertEquals(1, activity.uiStatus.get())
        assertEquals("自定义-Nordic", activity.name.get())
        activity.sureAction()
        Start.settle()
        assertTrue(activity.isFinishing)
    }

    /** With no style chosen the next step is refused. */
    @Test
    fun nextNeedsAStyle() {
        signIn()
        val activity = open(null)
        activity.nextAction()
        assertEquals(0, activity.uiStatus.get())
        assertEquals(listOf("请选择需要自定义的风格"), Start.texts(ShadowToast.getLatestToast().view!!))
    }
}
