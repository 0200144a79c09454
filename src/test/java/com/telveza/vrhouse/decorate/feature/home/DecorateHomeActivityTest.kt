package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmedex.stone.action.Event
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.help.LocalEventReceiver
import com.telveza.vrhouse.decorate.feature.home.list.DesignListFragment
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment
import com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment
import com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecorateHomeActivityTest {
    /** The home screen opens on the main page; each bottom tab opens its screen and shows the bar. */
    @Test
    fun eachTabOpensItsScreen() {
        val h = HomeHost()
        assertEquals(R.id.mainScreen, h.nav.currentDestination?.id)
        for (tab in listOf(R.id.decorateScreen, R.id.talkScreen, R.id.selfScreen, R.id.mainScreen)) {
            h.tab(tab)
            assertEquals(tab, h.nav.currentDestination?.id)
            assertEquals(View.VISIBLE, h.home.binding!!.bnvMenu.visibility)
        }
        assertNotNull(h.find(MainFragment::class.java))
    }

    /** The main page loads its style samples, and the talk tab its pain points, their videos and hot videos. */
    @Test
    fun mainPageAndTalkTabLoadTheirLists() {
        val h = HomeHost()
        val vm = h.home.viewModel!!
        assertTrue(vm.sampleStyleList.value!!.isNotEmpty())
        h.tab(R.id.talkScreen)
        assertTrue(vm.painPointList.value!!.isNotEmpty())
        // A pain point's card opens its videos.
        Start.touch(h.find(TalkFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_list).getChildAt(0))
        h.settle()
        val videos = h.find(TalkDetailFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(videos.childCount > 0 && videos.getChildAt(0).height > 0)
        h.open("kf://decorate/talk/hotshot")
        assertNotNull(h.find(TalkHotShotFragment::class.java))
        assertTrue(vm.hotSpotVideoList.value!!.any { it.title == "Why measure twice" })
    }

    /** The decorate tab lists the signed-in user's designs. */
    @Test
    fun decorateTabListsTheDesigns() {
        val h = HomeHost()
        h.tab(R.id.decorateScreen)
        // The tabs are built once the user's features are in (up to 3.5 s on a background thread).
        val list = h.find(DesignListFragment::class.java) ?: run { h.settle(); h.find(DesignListFragment::class.java)!! }
        assertTrue(list.adapter.data.isNotEmpty())
        assertTrue(list.adapter.data.all { (it as SpaceDesignModel).packageId.isNotBlank() })
    }

    /** Back on a top-level tab sends the user to the launcher; on an inner screen it pops. */
    @Test
    fun backLeavesFromTabsAndPopsInnerScreens() {
        val h = HomeHost()
        h.tab(R.id.decorateScreen)
        h.open("kf://decorate/search?mode=0")
        assertEquals(View.GONE, h.home.binding!!.bnvMenu.visibility)
        h.home.onBackPressed()
        h.settle()
        assertEquals(R.id.decorateScreen, h.nav.currentDestination?.id)
        h.home.onBackPressed()
        h.settle()
        assertTrue(h.started.last().hasCategory(Intent.CATEGORY_HOME))
        assertEquals(R.id.decorateScreen, h.nav.currentDestination?.id)
    }

    /** A router link (push or in-app) opens its screen and selects its tab; a new intent's routerUrl switches tabs. */
    @Test
    fun routerLinksSelectTheirTab() {
        val h = HomeHost()
        LocalEventReceiver.routerEvent.value = "kf://decorate/talk"
        h.settle()
        assertEquals(R.id.talkScreen, h.nav.currentDestination?.id)
        assertEquals(R.id.talkScreen, h.home.binding!!.bnvMenu.selectedItemId)
        h.controller.newIntent(Intent().putExtra("routerUrl", "kf://decorate/home"))
        h.settle()
        assertEquals(R.id.decorateScreen, h.nav.currentDestination?.id)
    }

    /** The manage tab follows the user's manage feature: 0 hides it, 1 shows clues, 2 owners, none without consult. */
    @Test
    fun manageTabFollowsTheManageFeature() {
        val h = HomeHost()
        val item = h.home.binding!!.bnvMenu.menu.findItem(R.id.manageScreen)
        for ((feature, consult, title) in listOf(Triple(0, true, null), Triple(1, true, "线索管理"), Triple(2, true, "业主管理"), Triple(3, false, null))) {
            User.currentUser.userManageFeature = feature
            User.currentUser.userCustomerConsult = consult
            h.home.viewModel!!.getFeatureDone.value = Event(true)
            h.settle()
            assertEquals(title != null, item.isVisible)
            if (title != null) assertEquals(title, item.title.toString())
        }
    }
}
