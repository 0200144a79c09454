package com.telveza.vrhouse.decorate.feature.self

import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.vrhouse.decorate.feature.self.changephone.BottomSetupPhoneDialog
import com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberFragment
import com.telveza.vrhouse.decorate.feature.self.updatepassword.UpdatePasswordFragment
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.signIn
import com.telveza.widget.middle.MiddleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import com.telveza.vrhouse.decorate.labelOf
import com.telveza.vrhouse.decorate.deadPills
import com.telveza.vrhouse.decorate.type

@RunWith(RobolectricTestRunner::class)
class DecorateSelfFragmentTest {

    @Test
    fun selfTabShowsTheSignedInUsersAccount() {
        signIn()
        val home = Start.run(".feature.home.DecorateHomeActivity")
        home.findViewById<View>(R.id.selfScreen).performClick()
        Start.settle()
        // The region and company of the signed-in account, as the server keeps them.
        val shown = Start.texts(home.window.decorView)
        assertTrue(shown.toString(), shown.contains("CN | Demo Decoration Co."))
    }

    @Test
    fun aboutOpensThePrivacyScreenWhichOpensThePolicies() {
        signIn()
        val home = Start.run(".feature.home.DecorateHomeActivity")
        home.findViewById<View>(R.id.selfScreen).performClick()
        Start.settle()
        // A finger on the row's title: the row's target covers the row.
        Start.touch(home.findViewById(R.id.tv_about))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val about = Robolectric.buildActivity(UserPrivateActivity::class.java, app.nextStartedActivity).setup().get()
        assertTrue(Start.texts(about.window.decorView).containsAll(listOf("v 3.6.3", "Privacy policy", "User agreement")))
        about.findViewById<View>(R.id.cl_open_private_web).performClick()
        assertEquals("https://webresource.company.example/protocol/privacy-policy.html", app.nextStartedActivity.getStringExtra("url"))
        about.findViewById<View>(R.id.cl_open_eula_web).performClick()
        assertEquals("https://webresource.company.example/protocol/user-agreement.html", app.nextStartedActivity.getStringExtra("url"))
    }

    /** The profile opens from its row on the Me tab; its rows open their screens (the password, changed; the phone), and log out goes back to login. */
    @Test
    fun profileRowsOpenTheirScreensAndLogOutGoesBackToLogin() {
        val h = HomeHost()
        val home = h.home
        h.tab(R.id.selfScreen)
        Start.touch(home.findViewById(R.id.tv_user_info))
        assertEquals(R.id.userInfoScreen, h.nav.currentDestination?.id)
        Start.touch(home.findViewById(R.id.tv_user_password))
        assertEquals(R.id.updatePwdScreen, h.nav.currentDestination?.id)
        // The second field is the password's confirmation, so labelled and hinted; no word there dresses as a button that takes no tap.
        val pwd = h.find(UpdatePasswordFragment::class.java)!!.requireView()
        val confirm = pwd.findViewById<EditText>(R.id.et_token_code)
        assertEquals("Confirm password", labelOf(confirm))
        assertEquals("Confirm password", confirm.hint.toString())
        assertEquals(emptyList<String>(), deadPills(pwd))
        type(pwd.findViewById(R.id.et_new_pwd), "demo1234")
        type(confirm, "demo1234")
        Start.touch(pwd.findViewById(R.id.cv_confirm))
        assertEquals(listOf("修改成功"), Start.texts(ShadowToast.getLatestToast().view!!))
        assertEquals(R.id.userInfoScreen, h.nav.currentDestination?.id)
        // The phone row, through its sheet: the control reads as getting a code until its countdown.
        Start.touch(home.findViewById(R.id.tv_user_phone))
        Start.touch(h.find(BottomSetupPhoneDialog::class.java)!!.requireView().findViewById(R.id.tv_title))
        assertEquals(R.id.setupPhoneScreen, h.nav.currentDestination?.id)
        val phone = h.find(SetupPhoneNumberFragment::class.java)!!.requireView()
        val getCode = phone.findViewById<TextView>(R.id.tv_get_token_code)
        assertEquals("Get code", getCode.text.toString())
        type(phone.findViewById(R.id.et_new_phone), "13912345678")
        Start.touch(getCode) { Start.settle(stepMillis = 0) }
        assertTrue(getCode.text.toString(), getCode.text.startsWith("重新发送"))
        Start.touch(phone.findViewById(R.id.back_image))
        assertEquals(R.id.userInfoScreen, h.nav.currentDestination?.id)
        Start.touch(home.findViewById(R.id.tv_user_logout))
        Start.settle()
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
        assertFalse(User.currentUser.hadLogin())
    }

    /** The new number, its code and the code's countdown outlast a trip to the messages for the code. */
    @Test
    fun newPhoneNumberAndCodeOutlastATripToTheMessages() {
        val h = HomeHost()
        h.tab(R.id.selfScreen)
        Start.touch(h.home.findViewById(R.id.tv_user_info))
        Start.touch(h.home.findViewById(R.id.tv_user_phone))
        Start.touch(h.find(BottomSetupPhoneDialog::class.java)!!.requireView().findViewById(R.id.tv_title))
        val phone = h.find(SetupPhoneNumberFragment::class.java)!!.requireView()
        type(phone.findViewById(R.id.et_new_phone), "13912345678")
        // From the code's request on, the clock holds: settling moves it while any thread works, and could run the 60 s countdown out.
        val still = { Start.settle(stepMillis = 0) }
        Start.touch(phone.findViewById(R.id.tv_get_token_code), still)
        val code = phone.findViewById<EditText>(R.id.et_token_code)
        Start.touch(code, still)
        code.setText("123456")
        h.controller.pause().stop()
        h.controller.restart().resume()
        still()
        assertEquals("13912345678", phone.findViewById<TextView>(R.id.et_new_phone).text.toString())
        assertEquals("123456", phone.findViewById<TextView>(R.id.et_token_code).text.toString())
        val getCode = phone.findViewById<TextView>(R.id.tv_get_token_code).text.toString()
        assertTrue(getCode, getCode.startsWith("重新发送"))
    }

    /**
     * The row that opens Additional functions says so; there, on the camera's Wi-Fi, Camera setting
     * reads the simulated camera and "Format camera storage", confirmed, formats it.
     */
    @Test
    fun additionalFunctionsRowLeadsToFormattingTheCameraStorage() {
        val app = RuntimeEnvironment.getApplication()
        WifiUtil.init(app)
        val h = HomeHost()
        h.tab(R.id.selfScreen)
        val row = h.home.findViewById<TextView>(R.id.tv_assist)
        assertEquals("Additional functions", row.text.toString())
        Start.touch(row)
        assertEquals(R.id.additionalScreen, h.nav.currentDestination?.id)

        val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("YW20003") }
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        Start.touch(h.home.findViewById(R.id.item_camera_setting))
        assertEquals(R.id.cameraSettingScreen, h.nav.currentDestination?.id)
        val dialogs = { h.find(CameraSettingFragment::class.java)!!.childFragmentManager.fragments.filterIsInstance<MiddleDialog>() }
        Start.touch(h.home.findViewById(R.id.cb_format))
        val ask = dialogs().single { it.title.get() == app.getString(R.string.app_camera_formatting_title) }
        Start.touch(ask.requireView().findViewById(R.id.btn_active))
        assertTrue(dialogs().any { it.title.get() == app.getString(R.string.app_camera_formatting_success) })
    }

    /** Additional functions shows the app's cache in megabytes: 1.5 MB of cached files read "1.50 M". */
    @Test
    fun additionalFunctionsShowsTheCacheSizeInMegabytes() {
        val app = RuntimeEnvironment.getApplication()
        val h = HomeHost()
        h.tab(R.id.selfScreen)
        listOfNotNull(app.cacheDir, app.externalCacheDir).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
        java.io.File(app.cacheDir, "cached.bin").writeBytes(ByteArray(1572864))
        Start.touch(h.home.findViewById(R.id.tv_assist))
        val shown = Start.texts(h.home.findViewById(R.id.item_cache))
        assertTrue(shown.toString(), shown.contains("1.50 M"))
    }

    /** The mini program row shows only with the marketing package bought; its tap asks before leaving for WeChat. */
    @Test
    fun miniProgramRowNeedsTheMarketingPackage() {
        for (bought in listOf(false, true)) {
            grantServices("13800000001", *listOfNotNull("MarketingsCustomerInfoXCX".takeIf { bought }).toTypedArray())
            val h = HomeHost()
            h.tab(R.id.selfScreen)
            val row = h.home.findViewById<View>(R.id.v_jump2_mini_program)
            assertEquals(if (bought) View.VISIBLE else View.GONE, row.visibility)
            if (bought) {
                row.performClick()
                h.settle()
                assertEquals("是否确认跳转至宅畅想获客应用", h.find(MiddleDialog::class.java)!!.title.get())
            }
            h.controller.pause().stop().destroy()
        }
    }
}
