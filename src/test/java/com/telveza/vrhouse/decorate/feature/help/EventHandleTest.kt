/*
 * Exercises the token rules through the "event.refresh_token" local broadcast and through a
 * request sent with an ended token. A refresh that succeeds replaces both tokens, and user info
 * still loads; a refused refresh or a disabled session starts LoginActivity, finishes the top
 * activity and signs the user out. Each test runs online through setUp, and home() signs in by
 * building HomeHost.
 */
package com.telveza.vrhouse.decorate.feature.help

import android.app.Activity
import android.view.View
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.agreeInDialog
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.vrhouse.decorate.online
import com.telveza.vrhouse.decorate.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The token rules sign-in rests on: LocalEventReceiver hands the events to EventHandle. */
@RunWith(RobolectricTestRunner::class)
class EventHandleTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The device is online (the refresh asks before it sends). */
    @Before
    fun setUp() = online()

    /** Home after sign-in; the daily check-in picture it opens online stays aside. */
    private fun home(): Activity = HomeHost().home

    /**
     * nextStartedActivity takes the next queued intent off the application, so this is called once
     * per test, after the screen has settled.
     */
    private fun assertBackAtLogin(from: Activity) {
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(from.isFinishing)
        assertFalse(User.currentUser.hadLogin())
    }

    @Test
    fun expiredTokenIsRenewedByTheRefreshEvent() {
        signIn()
        // Both tokens are captured before the broadcast, so the check below proves that each one
        // was replaced.
        val token = User.currentUser.userToken
        val refresh = User.currentUser.userRefreshToken
        LocalEventHelp.sendBroadcast("event.refresh_token")
        Start.settle()
        assertNotEquals(token, User.currentUser.userToken)
        assertNotEquals(refresh, User.currentUser.userRefreshToken)
        // The user info request, sent with the renewed token, must still return the signed-in
        // phone.
        assertEquals("13800000001", runBlocking { UserRepository.instance.getUserInfo().first() }.phone)
    }

    @Test
    fun refusedRefreshGoesBackToLogin() {
        val top = home()
        // The test expects the server to refuse this refresh token, which ends the session.
        User.currentUser.userRefreshToken = "rt-ended"
        LocalEventHelp.sendBroadcast("event.refresh_token")
        Start.settle()
        assertBackAtLogin(top)
    }

    @Test
    fun disabledSessionShowsTheServerMessageThenLogin() {
        val top = home()
        // With the token ended, opening the self tab sends a request whose reply brings up the
        // server's message in the newest window; only agreeing to that dialog leads back to login.
        User.currentUser.userToken = "tk-ended"
        top.findViewById<View>(R.id.selfScreen).performClick()
        Start.settle()
        assertTrue(Start.texts(Start.windows().last()).contains("Your login is no longer valid, please log in again"))
        agreeInDialog()
        assertBackAtLogin(top)
    }
}
