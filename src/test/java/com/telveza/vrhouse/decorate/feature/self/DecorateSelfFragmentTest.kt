package com.telveza.vrhouse.decorate.feature.self

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    /** The profile opens from its row on the Me tab; its rows open their screens (here the password). */
    @Test
    fun profileRowsOpenTheirScreens() {
        signIn()
        val home = Start.run(".feature.home.DecorateHomeActivity") as DecorateHomeActivity
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        home.findViewById<View>(R.id.selfScreen).performClick()
        Start.settle()
        Start.touch(home.findViewById(R.id.tv_user_info))
        assertEquals(R.id.userInfoScreen, nav.currentDestination?.id)
        Start.touch(home.findViewById(R.id.tv_user_password))
        assertEquals(R.id.updatePwdScreen, nav.currentDestination?.id)
    }
}
