package com.telveza.vrhouse.decorate.feature.self.deleteaccount

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.agreeInDialog
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.telveza.vrhouse.decorate.labelOf
import com.telveza.vrhouse.decorate.deadPills

@RunWith(RobolectricTestRunner::class)
class DeRegisterTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        Start.settle()
    }

    /** Logs in on the login screen with phone and SMS code; gives the login screen. */
    private fun logIn(phone: String, login: LoginActivity): LoginActivity {
        login.findViewById<View>(R.id.iv_private_permission).performClick()
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<EditText>(R.id.et_code).setText("123456")
        tap(login.window.decorView, R.id.cv_login)
        return login
    }

    @Test
    fun deRegisterFromSelfThenLoggingInAgainCancelsIt() {
        // A user of its own, with a role, signed in as a person does.
        val phone = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        runBlocking {
            UserRepository.instance.loginBySmsCode(phone, "123456").first()
            UserRepository.instance.setIdentifyLabel("designer").first()
        }
        val first = Start.run() as LoginActivity
        agreeInDialog()
        logIn(phone, first)
        val home = Robolectric.buildActivity(DecorateHomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Start.settle()
        shadowOf(app).clearNextStartedActivities() // the day's check-in picture

        val screen = home.window.decorView
        tap(screen, R.id.selfScreen)
        tap(screen, R.id.v_jump2_user_info)
        tap(screen, R.id.v_jump2_user_delete)
        // "Delete" and the warning are plain words; the one button reading Delete is the card, reached by finger.
        val delete = screen.findViewById<View>(R.id.cv_delete)
        assertTrue(Start.texts(delete.parent as View).containsAll(listOf("Delete", "Deleted accounts cannot be restored")))
        assertEquals(emptyList<String>(), deadPills(delete.parent as View))
        assertEquals(listOf("Delete"), Start.texts(delete))
        Start.touch(delete)
        // Its code: the account's own phone under a label that says so; the control reads as getting a code until it counts down.
        val bound = screen.findViewById<TextView>(R.id.et_new_phone)
        assertEquals(phone, bound.text.toString())
        assertEquals("Current phone number", labelOf(bound))
        val getCode = screen.findViewById<TextView>(R.id.tv_get_token_code)
        assertEquals("Get code", getCode.text.toString())
        Start.touch(getCode)
        assertTrue(getCode.text.toString(), getCode.text.startsWith("重新发送"))
        screen.findViewById<EditText>(R.id.et_token_code).setText("123456")
        tap(screen, R.id.cv_confirm)

        val toLogin = shadowOf(app).nextStartedActivity
        assertEquals("true", toLogin.getStringExtra("isDeRegister"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        Start.settle()
        assertTrue(Start.texts(Start.windows().last()).any { it.startsWith("宅畅想团队将在30天内处理你的注销申请") })
        agreeInDialog()

        logIn(phone, login)
        assertTrue(Start.texts(Start.windows().last()).contains("账号注销中..."))
        agreeInDialog() // 确定登录: the de-registration is cancelled and the login goes on
        assertEquals(DecorateHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("Normal", runBlocking { UserRepository.instance.loginBySmsCode(phone, "123456").first() }.state)
    }

    /** The account's number and the typed code outlast a trip to the messages for the code. */
    @Test
    fun numberAndCodeOutlastATripToTheMessages() {
        val h = HomeHost()
        val screen = h.home.window.decorView
        tap(screen, R.id.selfScreen)
        tap(screen, R.id.v_jump2_user_info)
        tap(screen, R.id.v_jump2_user_delete)
        Start.touch(screen.findViewById(R.id.cv_delete))
        Start.touch(screen.findViewById(R.id.tv_get_token_code))
        screen.findViewById<EditText>(R.id.et_token_code).setText("123456")
        h.controller.pause().stop()
        h.controller.restart().resume()
        h.settle()
        assertEquals("13800000001", screen.findViewById<TextView>(R.id.et_new_phone).text.toString())
        assertEquals("123456", screen.findViewById<TextView>(R.id.et_token_code).text.toString())
    }
}
