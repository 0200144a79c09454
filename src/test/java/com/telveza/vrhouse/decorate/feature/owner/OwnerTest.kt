package com.telveza.vrhouse.decorate.feature.owner

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.json.JSONObject
import android.view.ViewGroup
import com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity
import com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanActivity
import com.telveza.vrhouse.decorate.feature.takephoto.Gallery
import java.io.File
import java.net.URI
import org.junit.Assert.assertArrayEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel
import com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.child.DesignListFragment
import com.telveza.vrhouse.decorate.feature.owner.detail.child.FollowListFragment
import com.telveza.vrhouse.decorate.feature.owner.detail.child.SnapshotListFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.manage.ManageFragment
import com.telveza.vrhouse.decorate.feature.home.manage.owner.ItemOwnerViewModel
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerListFragment
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerSearchFragment
import com.google.android.material.tabs.TabLayout
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity
import androidx.core.view.children
import com.telveza.vrhouse.decorate.grantServices
import android.view.View
import org.robolectric.shadows.ShadowToast
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.decorate.page
import com.telveza.vrhouse.decorate.data.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.viewpager2.widget.ViewPager2
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerActivity
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity
import com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageActivity
import java.util.Collections
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.telveza.vrhouse.decorate.labelOf
import com.telveza.vrhouse.decorate.allViews
import com.telveza.vrhouse.decorate.box
import com.telveza.vrhouse.decorate.scrolledWhole
import com.telveza.vrhouse.decorate.type
import com.telveza.vrhouse.decorate.whole

@RunWith(RobolectricTestRunner::class)
class OwnerTest {

    private fun unique() = System.nanoTime().toString().takeLast(8)

    /**
     * With owners bought, a customer made from the manage tab's create button with a house (its stage
     * picked from the stage row) shows in the list and on its detail.
     */
    @Test
    fun createdCustomerIsListedAndShowsItsHouse() {
        val name = "Ann ${unique()}"
        val phone = "139" + unique()
        val h = manageTab()
        h.home.findViewById<View>(R.id.tv_new_owner).performClick()
        h.settle()
        val create = h.launch(OwnerCreateActivity::class.java)
        // Each field has its own label beside it or right above it; "Door number" and "Remark" stand once.
        assertEquals(listOf("Name", "Phone", "Remark", "Address", "Door number", "Room", "Hall", "Area"),
            listOf(R.id.et_name, R.id.et_phone, R.id.et_remark, R.id.et_address, R.id.et_door_number, R.id.act_owner_create_v10,
                R.id.act_owner_create_v11, R.id.act_owner_create_v12).map { labelOf(create.findViewById(it)) })
        assertEquals(listOf(1, 1), Start.texts(create.window.decorView).let { t -> listOf("Door number", "Remark").map { w -> t.count { it == w } } })
        type(create.findViewById(R.id.et_name), name)
        type(create.findViewById(R.id.et_phone), phone)
        type(create.findViewById(R.id.act_owner_create_v10), "3")
        type(create.findViewById(R.id.act_owner_create_v11), "2")
        type(create.findViewById(R.id.act_owner_create_v12), "88.5")
        type(create.findViewById(R.id.et_address), "1 Elm Road")
        // The stage row (below the phone's screen until the form scrolls) lists the stages; 现场量房 is tapped.
        Start.touch(create.findViewById(R.id.stv_owner_stage))
        Start.touch(Start.windows().firstNotNullOf { it.findViewById<RecyclerView>(R.id.rv_show) }.getChildAt(1))
        assertEquals("现场量房", create.stageShow.get())
        Start.touch(create.findViewById(R.id.act_owner_create_v14))
        assertTrue(create.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)

        val found = runBlocking { CustomerRepository().getCustomerList(key = name).first() }.rows
        assertEquals(listOf(phone), found.map { it.phone })

        val detail = Start.run(".feature.owner.detail.OwnerDetailActivity", "ownerId:int=${found[0].id}")
            as OwnerDetailActivity
        val vm = detail.viewModel as OwnerDetailViewModel
        assertEquals(name + phone, vm.nameAndPhoneShow.value)
        assertEquals(listOf("3室2厅" to "Measure"), vm.houseList.value!!.map { it.layout to it.processStage })
        assertEquals(listOf(88.5), vm.houseList.value!!.map { it.area })
        assertTrue(Start.texts(detail.window.decorView).contains(name + phone))

        // Its Edit: each field's label right above it and Save in the top bar above them; a remark typed by finger is saved.
        Start.touch(detail.findViewById(R.id.tv_customer_info_edit))
        val edit = Start.launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as OwnerEditActivity
        assertEquals(listOf("Name", "Phone", "Remark"), listOf(R.id.et_name, R.id.et_phone, R.id.et_remark).map { labelOf(edit.findViewById(it)) })
        assertEquals(1, Start.texts(edit.window.decorView).count { it == "Remark" })
        val save = edit.findViewById<View>(R.id.act_owner_edit_vsaveText)
        assertTrue(box(save).bottom <= box(edit.findViewById(R.id.tv_owner_name)).top)
        type(edit.findViewById(R.id.et_remark), "Calls after six")
        Start.touch(save)
        assertTrue(edit.isFinishing)
        assertEquals(listOf("Calls after six"), runBlocking { CustomerRepository().getCustomerList(key = name).first() }.rows.map { it.comments })
    }

    private fun lastToast(): List<String> = Start.texts(ShadowToast.getLatestToast().view!!)

    /** A follow record written for a customer's house is listed for that house. */
    @Test
    fun followRecordIsAddedAndListed() {
        signIn()
        val text = "Called back ${unique()}"
        val edit = Start.run(".feature.owner.follow.FollowEditActivity", "customerId:int=2001,spaceId:int=3001")
            as FollowEditActivity
        edit.contentShow.set(text)
        edit.saveAction()
        Start.settle()
        assertTrue(edit.isFinishing)
        val rows = runBlocking { CustomerRepository().getFollowRecordList(2001, 3001, 0, 100).first() }.rows
        assertTrue(rows.any { it.content == text })
    }

    /** The create form refuses an empty name and a phone that is not 11 digits starting with 1. */
    @Test
    fun createFormRefusesEmptyNameAndBadPhone() {
        signIn()
        val create = Start.run(".feature.owner.create.OwnerCreateActivity") as OwnerCreateActivity
        create.createAction()
        Start.settle()
        assertEquals(listOf("业主姓名不可以为空"), lastToast())
        create.ownerNameInput.set("Bo ${unique()}")
        for (bad in listOf("23800000000", "1380000000")) {
            create.ownerPhoneInput.set(bad)
            create.createAction()
            Start.settle()
            assertEquals(listOf("请输入正确的手机号"), lastToast())
        }
        assertTrue(!create.isFinishing)
    }

    /** A phone already used by one of this account's customers is not created twice. */
    @Test
    fun ownDuplicatePhoneOffersTheExistingCustomer() {
        signIn()
        val create = Start.run(".feature.owner.create.OwnerCreateActivity") as OwnerCreateActivity
        create.ownerNameInput.set("Chen again")
        create.ownerPhoneInput.set("13900000011")
        create.createAction()
        Start.settle()
        assertTrue(!create.isFinishing)
        assertTrue(Start.windows().flatMap { Start.texts(it) }.contains("当前账号下已有相同手机号的业主，请勿重复创建"))
    }

    /**
     * A customer removed elsewhere while its detail is open: pulling its follow records down asks again, is refused,
     * and the pull's header goes away.
     */
    @Test
    fun refusedFollowRefreshEndsThePull() {
        signIn()
        val id = runBlocking { CustomerRepository().createCustomer(JSONObject().put("name", "Dee ${unique()}")).first() }.id
        val detail = Start.run(".feature.owner.detail.OwnerDetailActivity", "ownerId:int=$id") as OwnerDetailActivity
        val tabs = detail.findViewById<TabLayout>(R.id.tl_manage)
        Start.touch(tabs.getTabAt(tabs.tabCount - 1)!!.view)
        val refresh = detail.supportFragmentManager.fragments.first { it is FollowListFragment }.requireView()
            .findViewById<View>(R.id.home_smart_refresh)
        runBlocking { CustomerRepository().deleteCustomer(id).first() }
        // The pull goes to the list's refresh layout itself: the stand-in layout takes no part in nested scrolling, so the
        // page's scroll view around it would take the drag.
        val time = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_MOVE to 610f,
            MotionEvent.ACTION_UP to 610f)) {
            val event = MotionEvent.obtain(time, time, action, refresh.width / 2f, y, 0)
            refresh.dispatchTouchEvent(event)
            event.recycle()
        }
        Start.settle()
        assertEquals(listOf("This customer does not exist"), lastToast())
        assertTrue(allViews(refresh).none { it is ClassicsHeader && it.isShown })
    }

    /** Blank follow text is refused and nothing is saved. */
    @Test
    fun blankFollowRecordIsRefused() {
        signIn()
        val edit = Start.run(".feature.owner.follow.FollowEditActivity", "customerId:int=2001,spaceId:int=3001")
            as FollowEditActivity
        edit.contentShow.set("   ")
        edit.saveAction()
        Start.settle()
        assertEquals(listOf("跟进情况内容不可以为空哦～"), lastToast())
        assertTrue(!edit.isFinishing)
    }

    /** With owners bought, the manage tab shows its owner list, or its search when that is tapped. */
    private fun manageTab(vararg services: String): HomeHost {
        grantServices("13800000001", "Homeowner", *services)
        val h = HomeHost()
        Start.touch(h.home.binding!!.bnvMenu.findViewById(R.id.manageScreen))
        h.settle()
        return h
    }

    private fun shown(list: RecyclerView): RecyclerView {
        assertTrue(list.childCount > 0 && list.getChildAt(0).height > 0)
        return list
    }

    /** The detail of Chen Jie, tapped in the manage tab's list. */
    private fun chenJie(h: HomeHost): OwnerDetailActivity {
        val owners = shown(h.find(OwnerListFragment::class.java)!!.requireView().findViewById(R.id.rv_list))
        // The customers earlier tests made come first: Chen Jie's row is scrolled to.
        owners.scrollToPosition((owners.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as ItemOwnerViewModel).model.id == 2001 })
        shadowOf(Looper.getMainLooper()).idle()
        Start.touch(owners.children.first { Start.texts(it)[0].startsWith("Chen Jie") })
        h.settle()
        return h.launch(OwnerDetailActivity::class.java)
    }

    /**
     * A customer tapped in the manage tab's list opens its detail, which lists the chosen house's designs, site archives
     * (an archive's row opens its page at the address the snapshot service carries) and follow records, tab by tab.
     */
    @Test
    fun detailTabsListDesignsSnapshotsAndFollowRecords() {
        val h = manageTab("SpaceDesign", "SpaceSnapshot")
        val detail = chenJie(h)
        assertEquals(2001, detail.intent.getIntExtra("ownerId", 0))
        // "Houses" heads the house cards, below the owner's name and phone, not over them.
        assertEquals("Houses", labelOf(detail.findViewById(R.id.vp_house)))
        assertTrue(box(detail.findViewById(R.id.tv_owner_house_title)).top >= box(detail.findViewById(R.id.tv_owner_name)).bottom)
        fun <F : Fragment> rows(type: Class<F>, tab: Int): List<Any?> {
            Start.touch(detail.findViewById<TabLayout>(R.id.tl_manage).getTabAt(tab)!!.view)
            val fragment = detail.supportFragmentManager.fragments.first { type.isInstance(it) }
            return (shown(fragment.requireView().findViewById(R.id.rv_list)).adapter as BaseQuickAdapter<*, *>).data
        }
        val designs = rows(DesignListFragment::class.java, 0)
        assertTrue(designs.any { (it as? DesignListFragment.ItemDesignViewModel.ItemDesign)?.model?.packageId == "pkg-d-3001" })
        val snapshots = rows(SnapshotListFragment::class.java, 1)
        val archive = snapshots.indexOfFirst { (it as? SnapshotListFragment.ItemSnapshotViewModel.ItemSnapshot)?.model?.packageId == "pkg-s-3001" }
        val archives = detail.supportFragmentManager.fragments.first { it is SnapshotListFragment }.requireView().findViewById<RecyclerView>(R.id.rv_list)
        Start.touch(archives.findViewHolderForAdapterPosition(archive)!!.itemView.findViewById(R.id.cl_item))
        h.settle()
        val address = h.started.last().getStringExtra("url")!!
        assertTrue(address, address.startsWith("https://webresource.vendor.example/archive/index.html?packageId=pkg-s-3001" +
            "&domain=//files.vendor.example/&token=${User.currentUser.userToken}&availableMemory="))
        page(address)
        val follows = rows(FollowListFragment::class.java, 2)
        assertTrue(follows.any { (it as? FollowListFragment.ItemFollowViewModel.ItemFollow)?.followRecord?.id == 5001 })
    }

    /**
     * A design imported from a picture on a customer's detail: the picture picked in the phone's gallery is uploaded
     * whole under a property named after the user ("Li Na_…"), and the import editor opens for it at the address the
     * design service carries.
     */
    @Test
    fun designImportedFromAPictureOpensTheImportEditor() {
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.filesDir, "DCIM/plan.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        ShadowContentResolver.registerProviderInternal("media", Gallery(mutableListOf(picture)))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        grantServices("13800000001", "Homeowner", "SpaceDesign", "SpaceDesignManage", "Capture", methods = listOf("UploadFloorPlan"))
        val h = HomeHost()
        Start.touch(h.home.binding!!.bnvMenu.findViewById(R.id.manageScreen))
        h.settle()
        val detail = chenJie(h)
        val designs = detail.supportFragmentManager.fragments.first { it is DesignListFragment }.requireView().findViewById<RecyclerView>(R.id.rv_list)
        Start.touch(designs.children.firstNotNullOf { it.findViewById<View>(R.id.cv_add) })
        h.settle()
        val design = h.launch(NewDesignActivity::class.java)
        // Each label stands beside or right above its own value: the customer, the house, the design name's field; each control can be reached.
        assertEquals(listOf("Customer", "House", "Design name"),
            listOf(R.id.act_create_design_v1, R.id.act_create_design_v2, R.id.et_design).map { labelOf(design.findViewById(it)) })
        assertEquals("Chen Jie", design.findViewById<TextView>(R.id.act_create_design_v1).text.toString())
        listOf(R.id.iv_clear, R.id.stv_draw, R.id.stv_leading, R.id.stv_search, R.id.iv_close).forEach { scrolledWhole(design.findViewById(it)) }
        // Without PanoramaShot the Capture button goes with its label.
        assertTrue(listOf(R.id.tv_camera, R.id.stv_camera).none { design.findViewById<View>(it).isShown })
        type(design.findViewById(R.id.et_design), "Flat 5")
        Start.touch(design.findViewById(R.id.stv_leading))
        val gallery = Start.windows().last()
        Start.touch(gallery.findViewById<ViewGroup>(R.id.dialog_select_picture_gv).getChildAt(0).findViewById(R.id.unselect_ring))
        Start.touch(gallery.findViewById(R.id.dialog_select_picture_choose_btn))
        h.settle()
        h.launch(UploadFloorPlanActivity::class.java)
        val editor = h.started.last().getStringExtra("url")!!
        assertTrue(editor, editor.startsWith("https://allinone-editor.decostudio.example/?token=${User.currentUser.userToken}" +
            "&domain=//files.vendor.example/&packageId=&availableMemory="))
        val propertyId = editor.substringAfter("&houseName=Flat%205&propertyId=").substringBefore("&datatype=floorplandata")
        assertTrue(editor, propertyId.startsWith("Li Na_") && editor.endsWith("&propertyId=$propertyId&datatype=floorplandata"))
        assertArrayEquals(picture.readBytes(), URI("https", "files.vendor.example", "/vrhouse/$propertyId/FloorPlanInPut.png", null).toURL().readBytes())
    }

    /** The manage tab's search lists the customers whose name holds the typed key; a found row opens its detail. */
    @Test
    fun ownerSearchFindsByNameAndOpensTheDetail() {
        val h = manageTab()
        Start.touch(h.find(ManageFragment::class.java)!!.requireView().findViewById(R.id.stv_search))
        val screen = h.find(OwnerSearchFragment::class.java)!!.requireView()
        val input = screen.findViewById<EditText>(R.id.et_search)
        input.setText("Chen")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        h.settle()
        val rows = shown(screen.findViewById(R.id.rv_list))
        assertEquals(listOf("Chen Jie  13900000011"), rows.children.map { Start.texts(it)[0] }.toList())
        Start.touch(rows.getChildAt(0))
        h.settle()
        assertEquals(2001, h.launch(OwnerDetailActivity::class.java).intent.getIntExtra("ownerId", 0))
    }

    /** The manage tab's 沟通阶段 tab, remade by the system (a rotation), still lists that stage's customers, not every customer. */
    @Test
    fun aStageTabRemadeByTheSystemKeepsItsStage() {
        val h = manageTab()
        fun listed(): List<Int> {
            fun lists(fm: FragmentManager): List<Fragment> =
                fm.fragments.flatMap { listOf(it).filterIsInstance<OwnerListFragment>() + lists(it.childFragmentManager) }
            val page = lists(h.controller.get().supportFragmentManager).first { it.isResumed }
            val list = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
            return (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as ItemOwnerViewModel).model.id }
        }
        Start.touch(h.home.findViewById<TabLayout>(R.id.tl_owner_type).getTabAt(1)!!.view)
        h.settle()
        val communication = listed()
        h.controller.recreate()
        h.settle()
        assertEquals(communication, listed())
    }

    /**
     * The words a person reads in [root], line by line top to bottom, left to right in a line: each shown text, or an
     * empty field's hint, by its place on the screen.
     */
    private fun reading(root: View): List<String> {
        val shown = mutableListOf<Pair<Rect, String>>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) v.text.ifEmpty { v.hint ?: "" }.toString().trim().takeIf { it.isNotEmpty() }
                ?.let { shown += box(v) to it }
            if (v is ViewGroup) v.children.forEach(::walk)
        }
        walk(root)
        val lines = mutableListOf<MutableList<Pair<Rect, String>>>()
        shown.sortedBy { it.first.top }.forEach { if (lines.isNotEmpty() && it.first.centerY() < lines.last()[0].first.bottom) lines.last() += it else lines += mutableListOf(it) }
        return lines.flatMap { line -> line.sortedBy { it.first.left }.map { it.second } }
    }

    /** Each label in [pairs] is read directly before its value in [root]. */
    private fun assertReads(root: View, vararg pairs: String) {
        val words = reading(root)
        assertTrue(words.toString(), Collections.indexOfSubList(words, pairs.toList()) >= 0)
    }

    /**
     * New plan's owner search (home → Space snapshot → the owner): a hit on 13900000012 shows Liu Yang's card with each
     * label over its own value and no "No owners found"; a miss shows that text and its icon whole.
     */
    @Test
    fun newPlanOwnerSearchShowsItsEmptyViewOnlyOnAMiss() {
        grantServices("13800000001", "SpaceSnapshotManage", "Homeowner")
        val h = HomeHost()
        Start.touch(h.find(MainFragment::class.java)!!.requireView().findViewById(R.id.iv_archive))
        h.settle()
        Start.touch(h.launch(NewPlanActivity::class.java).findViewById(R.id.tv_owner_name_value))
        h.settle()
        val search = h.launch(SearchOwnerActivity::class.java)
        val input = search.findViewById<EditText>(R.id.et_search)
        val empty = listOf(R.id.iv_empty, R.id.tv_empty).map { search.findViewById<View>(it) }
        Start.touch(input)
        input.setText("13900000012")
        Start.settle()
        val card = shown(search.findViewById(R.id.rv_search_owner)).getChildAt(0)
        assertEquals("Liu Yang  13900000012", Start.texts(card)[0])
        assertTrue("No owners found shows under a hit", empty.none { it.isShown })
        assertReads(card, "Door number", "B-0806", "Area", "86.0㎡", "Layout", "2室1厅")
        input.setText("nobody ${unique()}")
        Start.settle()
        assertEquals(0, search.adapter.data.size)
        empty.forEach { whole(it) }
        assertEquals("No owners found", (empty[1] as TextView).text.toString())
    }

    /**
     * A house added to Liu Yang (found by the manage tab's search) from his house list, with its stage chosen by finger:
     * the owner page's and the house list's cards and the add form read each label over (or beside) its own value or
     * field, the stage row is in reach, and the house is saved on the server with that stage.
     */
    @Test
    fun houseAddedWithAChosenStageIsSavedWithIt() {
        val h = manageTab()
        Start.touch(h.find(ManageFragment::class.java)!!.requireView().findViewById(R.id.stv_search))
        val screen = h.find(OwnerSearchFragment::class.java)!!.requireView()
        screen.findViewById<EditText>(R.id.et_search).apply { setText("13900000012"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        h.settle()
        Start.touch(shown(screen.findViewById(R.id.rv_list)).getChildAt(0))
        h.settle()
        val detail = h.launch(OwnerDetailActivity::class.java)
        val pages = detail.findViewById<ViewPager2>(R.id.vp_house).getChildAt(0) as RecyclerView
        val card = shown(pages).getChildAt(0)
        assertReads(card, "Address", "Lakeside Court, Tower B", "Door number", "B-0806", "Layout", "2室1厅", "Area", "86.0㎡")
        // The whole card can be read, and the owner's name and the house tabs stay on the screen with it.
        (allViews(card).filterIsInstance<TextView>() + listOf(R.id.tv_owner_name, R.id.tl_manage).map { detail.findViewById<View>(it) }).forEach { scrolledWhole(it) }
        Start.touch(detail.findViewById(R.id.act_owner_detail_v7))
        h.settle()
        val houses = h.launch(HouseManageActivity::class.java)
        assertReads(shown(houses.findViewById(R.id.rv_list)).getChildAt(0), "Address", "Lakeside Court, Tower B", "Door number", "B-0806",
            "Layout", "2室1厅", "Area", "86.0㎡")
        Start.touch(houses.findViewById(R.id.act_owner_house_manage_vtvAddHouse))
        h.settle()
        val add = h.launch(HouseAddActivity::class.java)
        val door = "D" + unique()
        for ((id, text) in listOf(R.id.et_door_number to door, R.id.act_owner_house_add_v7 to "4", R.id.act_owner_house_add_v8 to "2",
            R.id.act_owner_house_add_v9 to "132")) type(add.findViewById(id), text)
        Start.touch(add.findViewById(R.id.stv_owner_stage))
        Start.touch(Start.windows().firstNotNullOf { it.findViewById<RecyclerView>(R.id.rv_show) }.getChildAt(1))
        assertReads(add.window.decorView, "Door number", door)
        assertReads(add.window.decorView, "Layout", "4", "Room", "2", "Hall", "Area", "132", "m²", "Stage", "现场量房")
        Start.touch(add.findViewById(R.id.act_owner_house_add_v2))
        assertTrue(add.isFinishing)
        val saved = runBlocking { CustomerRepository().getHouseListByCustomerId(2002).first() }.spaces.single { it.spaceNo == door }
        assertEquals(listOf("Measure", "4室2厅", 132.0), listOf(saved.processStage, saved.layout, saved.area))
    }
}
