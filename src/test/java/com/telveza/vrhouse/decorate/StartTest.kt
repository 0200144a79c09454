/*
 * Runs the app from its launcher as a new user. The terms dialog and login screen show, and the
 * terms are agreed. A phone and SMS code are typed and login tapped, a second prompt is agreed,
 * and the started home activity is then launched by hand. agreeInDialog clicks the topmost
 * window's agree button and settles the looper.
 */
package com.telveza.vrhouse.decorate

import android.view.View
import android.widget.EditText
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taps the agree button of the dialog on top, as a person would. */
fun agreeInDialog() {
    // windows() lists bottom to top, so last picks the topmost window holding the button.
    // performClick skips the hit test that Start.touch makes.
    Start.windows().last { it.findViewById<View>(R.id.btn_active) != null }.findViewById<View>(R.id.btn_active).performClick()
    Start.settle()
}

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun newUserAgreesLogsInBySmsCodeAndReachesHome() {
        val login = Start.run() as LoginActivity
        val shown = Start.windows().flatMap { Start.texts(it) }
        assertTrue(shown.contains("用户协议和隐私政策提示"))
        assertTrue(shown.contains(login.getString(R.string.frg_txt_log_in)))
        agreeInDialog()

        login.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        login.findViewById<View>(R.id.tv_code_remind).performClick()
        Start.settle()
        login.findViewById<EditText>(R.id.et_code).setText("123456")
        login.findViewById<View>(R.id.cv_login).performClick()
        Start.settle()
        // Not yet agreed to the terms on this screen: the login prompt asks, and agreeing goes on.
        assertTrue(Start.windows().last().let(Start::texts).contains("登录提示"))
        agreeInDialog()

        // nextStartedActivity removes the intent from the queue, so home is built here from that
        // intent rather than by Start.run.
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DecorateHomeActivity::class.java.name, home.component!!.className)
        assertTrue(login.isFinishing)
        val top = Robolectric.buildActivity(DecorateHomeActivity::class.java, home).setup().get()
        Start.settle()
        assertTrue(!top.isFinishing)
        // The start's print of the signed-in home screen.
        println("top activity: ${top.javaClass.name}")
        Start.texts(top.window.decorView).forEach { println("  $it") }
    }
}
