package com.telveza.vrhouse.decorate.feature.home

import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecorateHomeActivityTest {

    /** The home screen opens on the main page; each bottom tab opens its screen. */
    @Test
    fun eachTabOpensItsScreen() {
        signIn()
        val home = Start.run(".feature.home.DecorateHomeActivity") as DecorateHomeActivity
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        assertEquals(R.id.mainScreen, nav.currentDestination?.id)
        for (tab in listOf(R.id.decorateScreen, R.id.talkScreen, R.id.selfScreen, R.id.mainScreen)) {
            home.binding!!.bnvMenu.selectedItemId = tab
            Start.settle()
            assertEquals(tab, nav.currentDestination?.id)
        }
    }
}
