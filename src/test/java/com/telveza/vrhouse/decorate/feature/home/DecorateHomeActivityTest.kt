package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment
import com.telveza.vrhouse.decorate.feature.help.LocalEventReceiver
import com.telveza.vrhouse.decorate.feature.home.list.DesignListFragment
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment
import com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment
import com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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

    /** The main page loads its style samples, and the talk tab its pain points, their videos (a row plays its video) and hot videos. */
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
        // A video's row plays it.
        Start.touch(videos.getChildAt(0))
        h.settle()
        assertEquals(VideoActivity::class.java.name, h.started.last().component?.className)
        assertEquals("https://files.vendor.example/talk/quote.mp4", h.started.last().getStringExtra("videoUrl"))
        h.open("kf://decorate/talk/hotshot")
        assertNotNull(h.find(TalkHotShotFragment::class.java))
        assertTrue(vm.hotSpotVideoList.value!!.any { it.title == "Why measure twice" })
    }

    /**
     * The decorate tab lists the signed-in user's designs; with the company's designs bought, the
     * company manager's role (/CompanySpaceDesign/) shows the enterprise library with its folders.
     */
    @Test
    fun decorateTabListsTheDesignsAndTheEnterpriseLibrary() {
        grantServices("13800000001", "SpaceDesign", "CompanySpaceDesign")
        val h = HomeHost()
        h.tab(R.id.decorateScreen)
        // The tabs are built once the user's features are in (up to 3.5 s on a background thread).
        val list = h.find(DesignListFragment::class.java) ?: run { h.settle(); h.find(DesignListFragment::class.java)!! }
        assertTrue(list.adapter.data.isNotEmpty())
        assertTrue(list.adapter.data.all { (it as SpaceDesignModel).packageId.isNotBlank() })
        h.home.findViewById<View>(R.id.tv_enterprise_lib_tab).performClick()
        h.settle()
        val library = h.find(EnterpriseLibFragment::class.java)!!
        assertTrue(Start.texts(library.requireView()).containsAll(listOf("Show flats", "Award cases")))
    }

    /**
     * Home's capture entries refuse what was not bought. Unpaid: "Collect by camera" starts nothing
     * (location on) and "Space snapshot" says the package has run out. With snapshots bought but not
     * panorama shooting, the new plan that "Space snapshot" opens hides its camera.
     */
    @Test
    fun captureEntriesRefuseWhatWasNotBought() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        grantServices("13800000001")
        val h = HomeHost()
        h.home.findViewById<View>(R.id.iv_camera).performClick()
        h.home.findViewById<View>(R.id.iv_archive).performClick()
        h.settle()
        assertEquals(emptyList<Intent>(), h.started)
        assertEquals(listOf("您的套餐服务已到期，请联系运营人员购买"), Start.texts(ShadowToast.getLatestToast().view!!))
        h.controller.pause().stop().destroy()

        grantServices("13800000001", "SpaceSnapshotManage")
        val plan = HomeHost().run {
            home.findViewById<View>(R.id.iv_archive).performClick()
            settle()
            launch(NewPlanActivity::class.java)
        }
        assertEquals(View.INVISIBLE, plan.findViewById<View>(R.id.g_camera).visibility)
    }

    /** With hand drawing bought, home's Draw opens the all-in-one editor at the address the design service carries. */
    @Test
    fun drawOpensTheEditorAtTheDesignServicesAddress() {
        grantServices("13800000001", "Capture", "SpaceDesign", methods = listOf("WebDraw"))
        val h = HomeHost()
        Start.touch(h.home.findViewById(R.id.iv_draw))
        h.settle()
        val draw = h.started.last().getStringExtra("url")!!
        assertTrue(draw, draw.startsWith("https://allinone-editor.decostudio.example/?token=${User.currentUser.userToken}" +
            "&domain=//files.vendor.example/&packageId=&availableMemory=") && draw.endsWith("&datatype=floorplandata&houseName=未命名方案"))
        page(draw)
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

    /**
     * The manage tab follows what the app reads after sign-in: none for an unpaid account; with
     * clues and owners bought, "业主管理" for a role with /CustomerConsult/, none for one without.
     */
    @Test
    fun manageTabFollowsTheBoughtServicesAndTheRole() {
        for ((phone, services, title) in listOf(Triple("13800000001", arrayOf(), null),
                Triple("13800000001", arrayOf("CustomerClues", "Homeowner"), "业主管理"),
                Triple("13800000003", arrayOf("CustomerClues", "Homeowner"), null))) {
            grantServices(phone, *services)
            val h = HomeHost(phone)
            val item = h.home.binding!!.bnvMenu.menu.findItem(R.id.manageScreen)
            assertEquals(title != null, item.isVisible)
            if (title != null) assertEquals(title, item.title.toString())
            h.controller.pause().stop().destroy()
        }
    }
}
