package com.telveza.vrhouse.decorate.feature.community

import android.Manifest
import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment
import com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment
import com.telveza.vrhouse.decorate.feature.community.hide.HideFragment
import com.telveza.vrhouse.decorate.feature.community.miniprogram.CommunityMiniProgramFragment
import com.telveza.vrhouse.decorate.feature.community.miniprogram.SelectCommunityFloorPlanFragment
import com.telveza.vrhouse.decorate.feature.create.CreateActivity
import com.telveza.vrhouse.decorate.feature.dlg.more.EstateMoreDialog
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.communities.CommunitiesFragment
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.telveza.vrhouse.decorate.utils.CheckFirstInstall
import com.telveza.widget.middle.MiddleDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.telveza.vrhouse.decorate.whole
import com.telveza.vrhouse.decorate.over
import com.telveza.vrhouse.decorate.inRow

/** A community's page with its floor plans, opened as the map and the search open it. */
@RunWith(RobolectricTestRunner::class)
class DecorateCommunityTest {

    private fun open(): DecorateCommunityActivity {
        signIn()
        // A returning user: the first-time tip over the plans was shown before.
        CheckFirstInstall.coverFirstInstall("COMMUNITY_DETAIL")
        return Start.run(".feature.community.DecorateCommunityActivity",
            "name=Sunrise Garden,address=88 Tianyao Road,id:int=7001,IsPublicCommunity:bool=true") as DecorateCommunityActivity
    }

    private fun plans(screen: DecorateCommunityActivity): FloorPlanFragment {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return screen.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<FloorPlanFragment>().single()
    }

    @Test
    fun aPublicCommunityShowsItsFloorPlans() {
        val screen = open()
        val model = screen.viewModel as DecorateCommunityViewModel
        assertEquals(listOf("Type A 118", "Type B 89"), model.communityDetailsModel.value!!.uploadedFloorPlans.map { it.suggestedName }.sorted())
        val texts = Start.windows().flatMap { Start.texts(it) }
        // Each plan shows its rooms and halls, and its area in whole square metres.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sunrise Garden", "3室2厅 | 118㎡", "2室1厅 | 89㎡")))
        val rows = plans(screen).requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(rows.childCount > 0 && rows.getChildAt(0).height > 0)
    }

    /** Home's communities list, in the user's city (Shanghai, as the city picker keeps it), opens the community [name]. */
    private fun fromHome(h: HomeHost, name: String): DecorateCommunityActivity {
        CityDataModel.changeSelectCityModel(runBlocking { DecorateRepository().getCities().first() }.first { it.id == 310100 })
        h.find(MainFragment::class.java)!!.requireView().findViewById<View>(R.id.tv_communities).performClick()
        h.settle()
        val list = h.find(CommunitiesFragment::class.java)!!.adapter
        h.tapIn(list.recyclerView, list.data.indexOfFirst { it.cd.name == name })
        return h.launch(DecorateCommunityActivity::class.java)
    }

    /**
     * Collecting a public community from its page: the page reloads it by the public id and shows it collected.
     * The page's bottom bar shows its word whole; a finger on it opens home's search with its panel open.
     */
    @Test
    fun aPublicCommunityCollectedFromItsPageShowsCollected() {
        CheckFirstInstall.coverFirstInstall("COMMUNITY_DETAIL")
        // 13800000003 collects, so the own communities of 13800000001 that other tests read stay as seeded.
        val h = HomeHost("13800000003")
        val community = fromHome(h, "Lakeside Court")
        val collect = community.findViewById<TextView>(R.id.stv_collect)
        assertEquals("收藏", collect.text.toString())
        collect.performClick()
        Start.settle()
        assertEquals("已收藏", collect.text.toString())

        val bar = community.findViewById<TextView>(R.id.bound_view_10)
        assertEquals(community.getString(R.string.frg_txt_create_floor_plan), bar.text.toString())
        assertTrue(bar.paint.measureText(bar.text.toString()) <= bar.width - bar.totalPaddingLeft - bar.totalPaddingRight)
        Start.touch(bar) { h.settle() }
        val panel = h.launch(CreateActivity::class.java).binding!!.mlBottom
        // The search opens its panel a second (of real time) after it starts.
        val end = System.currentTimeMillis() + 5000
        while (panel.currentState != R.id.expand && System.currentTimeMillis() < end) Start.settle()
        assertEquals(R.id.expand, panel.currentState)
    }

    /** A public plan hidden from its more button leaves the page; "Show again" among the hidden plans brings it back. */
    @Test
    fun aHiddenPlanIsShownAgainFromTheHiddenPlans() {
        CheckFirstInstall.coverFirstInstall("COMMUNITY_DETAIL")
        val h = HomeHost("13800000003")
        val community = fromHome(h, "Lakeside Court")
        val model = community.viewModel as DecorateCommunityViewModel
        val fragment = plans(community)
        Start.touch(fragment.requireView().findViewById<RecyclerView>(R.id.rv_list).getChildAt(0).findViewById(R.id.iv_more))
        Start.touch(fragment.parentFragmentManager.fragments.filterIsInstance<EstateMoreDialog>().single().requireView().findViewById(R.id.tv_estate_hide))
        Start.touch(h.find(MiddleDialog::class.java, community.supportFragmentManager)!!.requireView().findViewById(R.id.btn_active))
        assertEquals(listOf("Tower B 86"), model.communityDetailsModel.value!!.hiddenFloorPlans.map { it.suggestedName })
        assertEquals(emptyList<Any>(), model.communityDetailsModel.value!!.uploadedFloorPlans)

        Start.touch(community.findViewById(R.id.top_bar_show_hidden))
        val hidden = h.find(HideFragment::class.java, community.supportFragmentManager)!!.requireView()
        Start.touch(hidden.findViewById<RecyclerView>(R.id.rv_list).getChildAt(0).findViewById(R.id.stv_hide_floor_plan))
        assertEquals(listOf("户型已取消隐藏"), Start.texts(ShadowToast.getLatestToast().view!!))
        Start.touch(hidden.findViewById(R.id.iv_back))
        assertEquals(listOf("Tower B 86"), model.communityDetailsModel.value!!.uploadedFloorPlans.map { it.suggestedName })
    }

    /** A plan's more button offers the plan's actions; its album link opens the plan's pictures. */
    @Test
    fun aPlansMoreButtonAndAlbumOpenFromItsRow() {
        val screen = open()
        // Its Edit shows the plan's rooms and halls under "Layout", each beside its unit, and its area under "Area" beside m².
        val first = plans(screen).requireView().findViewById<RecyclerView>(R.id.rv_list)
        val item = (first.adapter as FloorPlanFragment.FloorPlanListAdapter).data[first.getChildAdapterPosition(first.getChildAt(0))]
        Start.touch(first.getChildAt(0).findViewById(R.id.iv_more))
        Start.touch(plans(screen).parentFragmentManager.fragments.filterIsInstance<EstateMoreDialog>().single().requireView().findViewById(R.id.tv_estate_edit))
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        val form = screen.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<EditPlanFragment>().single().requireView()
        fun <T : View> v(id: Int) = form.findViewById<T>(id)
        over(v(R.id.tv_rooms_title), v(R.id.bound_view_4))
        inRow(v(R.id.bound_view_4), v(R.id.tv_room), v(R.id.bound_view_5), v(R.id.stv_hall))
        over(v(R.id.tv_area_title), v(R.id.bound_view_6))
        inRow(v(R.id.bound_view_6), v(R.id.tv_area))
        assertEquals(listOf("Layout", "${item.getRooms()}", "Room", "${item.getHalls()}", "Hall", "Area", "${item.getArea()}", "m²"),
            listOf(R.id.tv_rooms_title, R.id.bound_view_4, R.id.tv_room, R.id.bound_view_5, R.id.stv_hall, R.id.tv_area_title, R.id.bound_view_6,
                R.id.tv_area).map { v<TextView>(it).text.toString() })
        Start.touch(v(R.id.iv_back))

        val fragment = plans(screen)
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val row = rows.getChildAt(0)
        Start.touch(row.findViewById(R.id.iv_more))
        val more = fragment.parentFragmentManager.fragments.filterIsInstance<EstateMoreDialog>().single()
        // A public plan can be copied into one's own communities.
        assertTrue(Start.texts(more.requireView()).contains("复制户型"))
        Start.touch(more.requireView().findViewById(R.id.stv_cancel))

        Start.touch(row.findViewById(R.id.stv_photos))
        val plan = (rows.adapter as FloorPlanFragment.FloorPlanListAdapter).data[rows.getChildAdapterPosition(row)].floorPlan
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(plan.packageId, web.getStringExtra("propertyId"))
        assertEquals(plan.suggestedName, web.getStringExtra("suggestedName"))

        // The album page's copy ("createFloorPlanTasks") opens the copy screen, whose add copies the public plan.
        val x5 = Start.launch(web).findViewById<ViewGroup>(R.id.wv_container).children.first { it is com.tencent.smtt.sdk.WebView } as ViewGroup
        val page = shadowOf(x5.getChildAt(0) as WebView).getJavascriptInterface("JavaScriptAPI")
        page.javaClass.getMethod("postEvent", String::class.java).invoke(page, """{"action":"createFloorPlanTasks","params":""" +
            """{"packageId":"${plan.packageId}","hasDecorated":"false","floorPlanPath":"${plan.imgPath}"}}""")
        Start.settle()
        val copy = Start.launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val clipboard = copy.getSystemService(ClipboardManager::class.java)
        val before = clipboard.primaryClip?.getItemAt(0)?.text
        // The copy screen's permission request is left unanswered: the copy needs none.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        Start.touch(copy.findViewById(R.id.cv_add))
        // The copy's package id goes to the clipboard.
        val copied = clipboard.primaryClip!!.getItemAt(0).text
        assertTrue("$copied", copied != before && copied != plan.packageId)
    }

    /** Sunrise Garden's mini program code screen, from home's communities list (the page shows its button with "MyCommunity" bought). */
    private fun miniProgram(h: HomeHost): Pair<DecorateCommunityActivity, CommunityMiniProgramFragment> {
        CheckFirstInstall.coverFirstInstall("COMMUNITY_DETAIL")
        val community = fromHome(h, "Sunrise Garden")
        Start.touch(community.findViewById(R.id.stv_generate_mini_code))
        return community to h.find(CommunityMiniProgramFragment::class.java, community.supportFragmentManager)!!
    }

    /** A style chosen to render on the mini program screen and confirmed: the screen reloads with it rendered. */
    @Test
    fun aStyleConfirmedOnTheMiniProgramScreenShowsRendered() {
        grantServices("13800000001", "MyCommunity", "MarketingsCustomerInfoXCX")
        val code = miniProgram(HomeHost()).second
        Start.touch(code.binding.tvIncreaseRenderTitle)
        val style = code.unAvailableStyles.first().model.style
        Start.touch(code.binding.rvStyle.getChildAt(0))
        Start.touch(code.binding.btnConfirm)
        assertTrue(code.availableStyles.any { it.model.style == style })
        assertEquals("生成楼盘小程序码", code.binding.btnConfirm.text.toString())
    }

    /**
     * The rendered styles' code ("生成楼盘小程序码") goes on to its floor plans: the plans saved open
     * the share page with the user's access token, and the choice shows them again when opened anew.
     */
    @Test
    fun theCodesFloorPlansAreSavedAndShownAgain() {
        grantServices("13800000001", "MyCommunity", "MarketingsCustomerInfoXCX")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val h = HomeHost()
        val (community, code) = miniProgram(h)
        fun plans(): SelectCommunityFloorPlanFragment {
            Start.touch(code.binding.btnConfirm)
            return h.find(SelectCommunityFloorPlanFragment::class.java, community.supportFragmentManager)!!
        }
        val first = plans()
        val rows = first.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Type A 118 alone is kept.
        first.adapter.data.forEachIndexed { k, it ->
            if (first.adapter.itemIsSelected(it) != (it.floorPlan.suggestedName == "Type A 118")) Start.touch(rows.getChildAt(k))
        }
        // On the selected tile and the other, the plan's texts lie below its cover (and the green masker over it).
        rows.children.forEach { tile ->
            val cover = tile.findViewById<View>(R.id.iv_layout_cover)
            listOf(R.id.tv_describe, R.id.tv_select_styles).forEach { assertTrue(tile.findViewById<View>(it).top >= cover.bottom) }
        }
        Start.touch(first.requireView().findViewById(R.id.tv_save))
        h.settle()
        val url = h.started.last().getStringExtra("url")!!
        assertTrue(url.contains("collectId="))
        // The share page gets the user's live access token, not the refresh token.
        assertEquals(User.currentUser.userToken, Uri.parse(url).getQueryParameter("token"))
        Start.touch(first.requireView().findViewById(R.id.iv_back))
        assertEquals(listOf("Type A 118"), plans().adapter.selectedItems.map { it.floorPlan.suggestedName })
    }

    /**
     * A community's mini program code ("线下获客"), from home's communities list: unpaid, the toast
     * asks for the marketing package; bought, its screen lists the styles to share.
     */
    @Test
    fun theMiniProgramCodeNeedsTheMarketingPackage() {
        CheckFirstInstall.coverFirstInstall("COMMUNITY_DETAIL")
        for (bought in listOf(false, true)) {
            grantServices("13800000001", *listOfNotNull("MarketingsCustomerInfoXCX".takeIf { bought }).toTypedArray())
            val h = HomeHost()
            val community = fromHome(h, "Sunrise Garden")
            community.findViewById<View>(R.id.stv_generate_mini_code).performClick()
            h.settle()
            val code = h.find(CommunityMiniProgramFragment::class.java, community.supportFragmentManager)
            assertEquals(bought, code != null)
            if (bought) assertTrue(code!!.adapter.data.isNotEmpty())
            else assertEquals(listOf("线下获客功能需要购买营销包，请先联系运营人员购买"), Start.texts(ShadowToast.getLatestToast().view!!))
            h.controller.pause().stop().destroy()
        }
    }
}
