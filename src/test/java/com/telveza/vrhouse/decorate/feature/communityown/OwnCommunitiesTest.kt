/*
 * Robolectric tests of the user's own communities, driven two ways: through home's screens
 * (HomeHost, taps and settles) and straight through the view models on the shared
 * DecorateRepository. The create helper makes a community and returns its id, which the later
 * steps use to add a floor plan, load the detail, filter the list and delete. Names carry
 * System.nanoTime, so lookups by name pick out the community this run made. ownCommunityListed
 * must run before askToDelete, which expects the list already open on home.
 */
package com.telveza.vrhouse.decorate.feature.communityown

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.vrhouse.decorate.feature.community.add.DesignAdapter
import com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment
import com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment
import com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel
import com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel
import com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel
import com.telveza.vrhouse.decorate.feature.dlg.more.EstateMoreDialog
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.decorate.utils.CheckFirstInstall
import com.telveza.widget.middle.MiddleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** "My communities": create one, add a floor plan to it, see it in its detail and the list, delete it. */
@RunWith(RobolectricTestRunner::class)
class OwnCommunitiesTest {
    /**
     * One repository per test instance, passed to create() and to every view model these tests
     * build, so they all read and write the same data.
     */
    private val repository = DecorateRepository()

    /**
     * Fills only the name and the address, creates the community, asserts that createState reports
     * success, and returns its second value as an Int id for later calls such as
     * getCommunityDetails(id).
     */
    private fun create(name: String): Int {
        val create = CreateCommunityViewModel(repository)
        create.communityName.set(name)
        create.communityAddress.set("1 Test Road")
        create.createCommunity()
        // createState is read only after the queued work has run; read too early, it could still
        // be unset and the !! would throw.
        Start.settle()
        assertTrue(create.createState.value!!.first)
        return create.createState.value!!.second.toInt()
    }

    /**
     * Home's entry "我的楼盘 [n]" opens the list; its new-community button (kf://decorate/community/create)
     * opens the community form, which creates the community and goes on to adding its floor plans.
     */
    @Test
    fun theHomeEntryOpensTheListWhoseNewButtonCreatesACommunity() {
        // Without "MyCommunity" the entry is GONE (see anUnpaidAccountHasNoEntry), so the click
        // below would reach nothing.
        grantServices("13800000001", "MyCommunity")
        // A returning user: the first-time tip over the plans was shown before.
        CheckFirstInstall.coverFirstInstall("COMMUNITY_DETAIL")
        val home = HomeHost()
        val entry = home.home.binding!!.tvCommunity
        // The entry must be visible and its label must begin with the bracketed count; the count
        // itself is not checked.
        assertTrue(entry.text.toString(), entry.isShown && entry.text.startsWith("我的楼盘 ["))
        entry.performClick()
        home.settle()
        assertEquals(R.id.ownCommunities, home.nav.currentDestination?.id)
        home.find(OwnCommunitiesFragment::class.java)!!.requireView().findViewById<View>(R.id.cv_new_create).performClick()
        home.settle()
        // The intent is the last one home started, which is the new-community button's; the
        // controller is kept so the screen can later be paused and resumed.
        val controller = Robolectric.buildActivity(DecorateCommunityActivity::class.java, home.started.last()).setup()
        val screen = controller.get()
        Start.settle()
        // The community screen hosts its navigation in the fragment tagged "floor_plan"; every
        // destination check below reads this controller.
        val nav = (screen.supportFragmentManager.findFragmentByTag("floor_plan") as NavHostFragment).navController
        assertEquals(R.id.createCommunity, nav.currentDestination?.id)

        val name = "Own ${System.nanoTime()}"
        screen.findViewById<EditText>(R.id.et_name).setText(name)
        screen.findViewById<View>(R.id.cv_create).performClick()
        Start.settle()
        // Creating moves straight on to adding plans, where the view model holds the typed name as
        // the floor plan's name.
        assertEquals(R.id.addScreen, nav.currentDestination?.id)
        val model = screen.viewModel as DecorateCommunityViewModel
        assertEquals(name, model.floorPlanName.get())
        // The new community has a real id and is own, not public.
        assertTrue(model.communityID > 0 && !model.isPublicCommunity)

        // It offers the designs whose rendering is done (decoratedStatus 300): pkg-d-3001, not pkg-d-3002.
        val designs = screen.findViewById<RecyclerView>(R.id.rv_show)
        val offered = (designs.adapter as DesignAdapter).data
        // The check needs both conditions, so a list that offered every design would fail.
        assertTrue(offered.map { it.packageId }.toString(), offered.any { it.packageId == "pkg-d-3001" } && offered.none { it.packageId == "pkg-d-3002" })
        // Left for another app and come back to, the designs keep one gap between them.
        controller.pause().resume()
        Start.settle()
        assertEquals(1, designs.itemDecorationCount)
        // The row is found by package id rather than by position, so the order the designs are
        // offered in doesn't matter.
        home.tapIn(designs, offered.indexOfFirst { it.packageId == "pkg-d-3001" })
        screen.findViewById<View>(R.id.stv_bottom).performClick()
        Start.settle(quietMillis = 4000) // the page reloads 3 s after the add
        assertEquals(R.id.detailScreen, nav.currentDestination?.id)

        // The plan's more → edit renames it; the page then has the new name.
        val renamed = "Plan ${System.nanoTime()}"
        // Opens the first plan's more menu, then its edit, and returns the edit form's name field.
        // It is called twice: once to type the new name, once to read what the reopened form
        // shows.
        fun edit(): EditText {
            home.tapIn(home.find(FloorPlanFragment::class.java, screen.supportFragmentManager)!!.requireView().findViewById(R.id.rv_list), 0, R.id.iv_more)
            home.find(EstateMoreDialog::class.java, screen.supportFragmentManager)!!.requireView().findViewById<View>(R.id.tv_estate_edit).performClick()
            Start.settle()
            return home.find(EditPlanFragment::class.java, screen.supportFragmentManager)!!.requireView().findViewById(R.id.et_name)
        }
        edit().setText(renamed)
        home.find(EditPlanFragment::class.java, screen.supportFragmentManager)!!.requireView().findViewById<View>(R.id.tv_save).performClick()
        Start.settle()
        assertEquals(R.id.detailScreen, nav.currentDestination?.id)
        // Exactly one plan remains, with its package id paired to the new name, so the rename
        // changed that plan and added no other.
        assertEquals(listOf("pkg-d-3001" to renamed), model.communityDetailsModel.value!!.uploadedFloorPlans.map { it.packageId to it.suggestedName })
        // Reopening the edit form must show the saved name, not the name the plan was created
        // with.
        assertEquals(renamed, edit().text.toString())
    }

    /** One's own community deleted from the list (its more menu's delete, confirmed) goes with "楼盘已删除". */
    @Test
    fun anOwnCommunityDeletedFromTheListSaysItIsDeleted() {
        val (home, name) = ownCommunityListed()
        val list = askToDelete(home, name)
        // The confirm dialog's action runs directly instead of through a tap on its button.
        home.find(MiddleDialog::class.java)!!.activeAction.execute()
        home.settle()
        assertEquals(listOf("楼盘已删除"), Start.texts(ShadowToast.getLatestToast().view!!))
        // The fragment's own data loses the community, not just the toast appearing.
        assertFalse(list.data.any { it.communityModel.name == name })
    }

    /** Left and opened again, the list says "楼盘已删除" once for one deletion. */
    @Test
    fun aListOpenedAgainSaysItIsDeletedOnce() {
        val (home, name) = ownCommunityListed()
        // Leaving and reopening the list builds it anew before the deletion below.
        Start.touch(home.find(OwnCommunitiesFragment::class.java)!!.requireView().findViewById(R.id.back_button))
        Start.touch(home.home.binding!!.tvCommunity)
        askToDelete(home, name)
        // Toasts are counted from here, so any toast shown earlier doesn't count; a difference of
        // 2 would mean the list reacted twice to one deletion.
        val before = ShadowToast.shownToastCount()
        home.find(MiddleDialog::class.java)!!.activeAction.execute()
        home.settle()
        assertEquals(1, ShadowToast.shownToastCount() - before)
    }

    /** As 13800000001 with own communities bought, a new own community, then home's communities button: home and its name. */
    private fun ownCommunityListed(): Pair<HomeHost, String> {
        grantServices("13800000001", "MyCommunity")
        signIn()
        val name = "Own ${System.nanoTime()}"
        create(name)
        val home = HomeHost()
        // A touch on home's communities entry opens the list that askToDelete expects to find.
        Start.touch(home.home.binding!!.tvCommunity)
        return home to name
    }

    /** On the open list, the community's more menu, then its delete: the confirm dialog shows. */
    private fun askToDelete(home: HomeHost, name: String): OwnCommunitiesFragment {
        val list = home.find(OwnCommunitiesFragment::class.java)!!
        // Taps the more icon inside the row whose community has the given name.
        home.tapIn(list.requireView().findViewById(R.id.ry_communities), list.data.indexOfFirst { it.communityModel.name == name }, R.id.iv_more)
        Start.touch(home.find(CommunityMoreDialog::class.java)!!.requireView().findViewById(R.id.iv_community_delete))
        return list
    }

    /** Unpaid, home offers no entry to the communities. */
    @Test
    fun anUnpaidAccountHasNoEntry() {
        // No services are granted, which is the unpaid case.
        grantServices("13800000001")
        assertEquals(View.GONE, HomeHost().home.binding!!.tvCommunity.visibility)
    }

    /** The list's search box, sent with the keyboard's Enter, lists the communities whose name has the key. */
    @Test
    fun theSearchBoxFindsByNameOnEnter() {
        grantServices("13800000001", "MyCommunity")
        val home = HomeHost()
        Start.touch(home.home.binding!!.tvCommunity)
        val screen = home.find(OwnCommunitiesFragment::class.java)!!.requireView()
        val box = screen.findViewById<EditText>(R.id.et_search)
        Start.touch(box)
        box.setText("Old Town")
        // Enter is sent as a key down followed by a key up through the window's root view, as a
        // keyboard would send it; the search runs on this, not on typing.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) box.rootView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_ENTER))
        Start.settle()
        // Searching leaves the typed key in the box.
        assertEquals("Old Town", box.text.toString())
        val names = Start.texts(screen.findViewById(R.id.ry_communities))
        // A name without the key must be absent, so the list was filtered and not just reloaded.
        assertTrue(names.toString(), "Old Town Lane" in names && "Sunrise Garden" !in names)
    }

    @Test
    fun aCreatedCommunityGetsAFloorPlanShowsItAndIsListedUntilDeleted() {
        signIn()
        val name = "Own ${System.nanoTime()}"
        val id = create(name)

        // The add view model gets its own PropertyListRepository along with the shared repository.
        val add = AddCommunityPlanViewModel(PropertyListRepository(), repository)
        add.addFloorPlanToCommunity(id, false, arrayListOf("pkg-d-3001"))
        Start.settle()
        // Success reads as true paired with an empty message.
        assertEquals(true to "", add.addFloorPlanState.value)

        val detail = CommunityDetailViewModel(repository)
        detail.getCommunityDetails(id)
        Start.settle()
        val model = detail.communityDetailsModel.value!!
        assertEquals(name, model.name)
        assertEquals(listOf("pkg-d-3001"), model.uploadedFloorPlans.map { it.packageId })

        val list = OwnCommunitiesViewModel(repository)
        list.getCommunities()
        Start.settle()
        // The filter runs only after the full list has loaded and settled, the same order
        // aBlankFilterGivesTheWholeListAndANameOnlyItsMatches keeps.
        list.filterCommunities(name)
        Start.settle()
        val found = list.searchResult.value!!.single()
        assertEquals(id, found.id)

        // The delete takes the row's item view model, built here around the found community.
        list.deleteCommunity(ItemOwnCommunityViewModel(found))
        Start.settle()
        assertTrue(list.deleteState.value!!.first)
        // Reloading checks that the deletion holds in the repository, not only in the view model's
        // current list.
        list.getCommunities()
        Start.settle()
        assertFalse(list.myCommunities.value!!.any { it.id == id })
    }

    @Test
    fun addingADeletedDesignReportsTheServersMessage() {
        signIn()
        val id = create("Own ${System.nanoTime()}")
        val add = AddCommunityPlanViewModel(PropertyListRepository(), repository)
        // The package id is made unique with nanoTime; the test expects the add to fail and the
        // server's message to say the design has been deleted.
        add.addFloorPlanToCommunity(id, false, arrayListOf("gone-${System.nanoTime()}"))
        Start.settle()
        // The state's pair is split into success flag and message; the message is also used as the
        // assertion's failure text.
        val (ok, message) = add.addFloorPlanState.value!!
        assertFalse(ok)
        assertTrue(message, message.contains("has been deleted"))
    }

    @Test
    fun aBlankFilterGivesTheWholeListAndANameOnlyItsMatches() {
        signIn()
        val list = OwnCommunitiesViewModel(repository)
        list.getCommunities()
        Start.settle()
        val all = list.myCommunities.value!!
        // A blank key of one space yields the whole loaded list, equal to myCommunities.
        list.filterCommunities(" ")
        Start.settle()
        assertEquals(all, list.searchResult.value)
        list.filterCommunities("Old Town")
        Start.settle()
        val names = list.searchResult.value!!.map { it.name!! }
        // Every name left must contain the key as written, and the seeded "Old Town Lane" must be
        // among them.
        assertTrue(names.toString(), "Old Town Lane" in names && names.all { "Old Town" in it })
    }
}
