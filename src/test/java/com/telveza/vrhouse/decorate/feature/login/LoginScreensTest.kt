/*
 * Drives the login screen from app start. Helpers reach the screen with the first-install terms
 * agreed and the terms box ticked, tap a view found by its visible text, read the latest toast's
 * texts, and ask for an SMS code for a fixed phone. The tests cover: the terms dialog after the
 * screen is recreated, account login refused and then accepted, a wrong SMS code, the slider check
 * on a second code request, and a new phone registering through the role choice. Started
 * activities are read from the application's shadow: peeking null means nothing was launched, and
 * nextStartedActivity takes the launched intent.
 */
package com.telveza.vrhouse.decorate.feature.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.agreeInDialog
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.telveza.vrhouse.decorate.labelOf

@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    /**
     * The application whose shadow records each activity the tests cause to start.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The login screen after the first-install terms are agreed and the terms box is ticked. */
    private fun loginScreen(): LoginActivity = (Start.run() as LoginActivity).also {
        // The terms dialog is agreed before the box is ticked, since the tick is done on the
        // screen under the dialog.
        agreeInDialog()
        it.findViewById<View>(R.id.iv_private_permission).performClick()
    }

    private fun tap(activity: LoginActivity, text: String) {
        val found = arrayListOf<View>()
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        // first() takes the earliest match in the view tree and throws if none is found.
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
        Start.settle()
    }

    /**
     * The toast's own view is read, so the !! fails on a toast without one; the result is every
     * text inside it.
     */
    private fun lastToast(): List<String> = Start.texts(ShadowToast.getLatestToast().view!!)

    /** The login screen after a code was asked for 13800000003 and sent. */
    private fun smsCodeSent(): LoginActivity = loginScreen().also { login ->
        login.findViewById<EditText>(R.id.et_phone).setText("13800000003")
        login.findViewById<View>(R.id.tv_code_remind).performClick()
        Start.settle()
        // Checking this toast makes sure the code request went through before any test types a
        // code.
        assertEquals(listOf("验证码已发送"), lastToast())
    }

    @Test
    fun theFirstInstallTermsAskOnceAfterThePhoneTurns() {
        (Start.run() as LoginActivity).recreate()
        Start.settle()
        // The remade screen and its fragment manager show the terms in one dialog, and agreeing closes it.
        val terms = { Start.windows().count { Start.texts(it).contains("用户协议和隐私政策提示") } }
        assertEquals(1, terms())
        agreeInDialog()
        assertEquals(0, terms())
    }

    @Test
    fun accountLoginRefusesWrongPasswordThenReachesHome() {
        val login = loginScreen()
        tap(login, login.getString(R.string.frg_txt_log_in_with_account))
        // The second field takes the password: so its label above it and its hint say.
        val password = login.findViewById<EditText>(R.id.et_code)
        assertEquals("Password", labelOf(password))
        assertEquals("Password", password.hint.toString())
        login.findViewById<EditText>(R.id.et_username).setText("13800000002")
        login.findViewById<EditText>(R.id.et_code).setText("wrong-pass")
        login.findViewById<View>(R.id.cv_login).performClick()
        Start.settle()
        assertEquals(listOf("Wrong phone number or password"), lastToast())
        // Null here means the wrong password launched no activity.
        assertNull(shadowOf(app).peekNextStartedActivity())

        // The same screen is reused: only the password changes before the second press.
        login.findViewById<EditText>(R.id.et_code).setText("demo1234")
        login.findViewById<View>(R.id.cv_login).performClick()
        Start.settle()
        assertEquals(DecorateHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun smsCodeIsSentAndAWrongCodeRefused() {
        val login = smsCodeSent()

        login.findViewById<EditText>(R.id.et_code).setText("000000")
        login.findViewById<View>(R.id.cv_login).performClick()
        Start.settle()
        assertEquals(listOf("The verification code is wrong or has expired"), lastToast())
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertFalse(login.isFinishing)
    }

    @Test
    fun aSecondSmsCodeAsksForTheSliderCheckFirst() {
        val login = smsCodeSent()
        // The countdown runs out and the button to get a code shows again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        Start.touch(login.findViewById(R.id.tv_code_remind))
        // The slider check is looked for in every window, since it may not be part of the
        // activity's own view tree.
        assertTrue(Start.windows().any { it.findViewById<View>(R.id.captCha) != null })
    }

    @Test
    fun newPhoneRegistersBySmsCodePicksARoleAndReachesHome() {
        val login = loginScreen()
        // The number is "139" plus the last 8 digits of nanoTime, zero-padded. For example, a
        // nanoTime ending in 00012345 gives 13900012345: always 11 digits and different on each
        // run.
        login.findViewById<EditText>(R.id.et_phone).setText("139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0'))
        login.findViewById<View>(R.id.tv_code_remind).performClick()
        Start.settle()
        login.findViewById<EditText>(R.id.et_code).setText("123456")
        login.findViewById<View>(R.id.cv_login).performClick()
        Start.settle()
        // A new account has no role yet: the role screen asks for one.
        assertTrue(Start.texts(login.window.decorView).contains(login.getString(R.string.frg_txt_choose_your_role)))
        // The first role row is picked; the test does not depend on which role it is.
        login.findViewById<RecyclerView>(R.id.rv_list).getChildAt(0).performClick()
        login.findViewById<View>(R.id.cv_login).performClick()
        Start.settle()
        assertEquals(DecorateHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
