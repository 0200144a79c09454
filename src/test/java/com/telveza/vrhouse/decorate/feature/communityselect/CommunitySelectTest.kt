package com.telveza.vrhouse.decorate.feature.communityselect

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.databinding.ActCreateBinding
import com.telveza.vrhouse.decorate.feature.city.CityActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.communityselect.manage.CommunityAdapter
import com.telveza.vrhouse.decorate.feature.communityselect.manage.ItemCommunityViewModel
import com.telveza.vrhouse.decorate.feature.communityselect.manage.MyCommunityListFragment
import com.telveza.vrhouse.decorate.feature.communityselect.manage.PUBLIC_PAGE_INDEX
import com.telveza.vrhouse.decorate.feature.communityselect.manage.PublicCommunityListFragment
import com.telveza.vrhouse.decorate.feature.communityselect.page.CommunityPageAdapter
import com.telveza.vrhouse.decorate.feature.communityselect.page.ItemCommunityViewModel as PageItem
import com.telveza.vrhouse.decorate.feature.create.CreateActivity
import com.telveza.vrhouse.decorate.feature.create.ItemSingleRoomViewModel
import com.telveza.vrhouse.decorate.feature.create.SingleRoomContentAdapter
import com.telveza.vrhouse.decorate.feature.createnew.SelectClipPicDialog
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import com.telveza.vrhouse.decorate.feature.map.MapActivity
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.telveza.web.X5WebActivity
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Choosing the community of a customer's house: from my communities, the chosen city's public ones, or by a search over mine and the public ones. */
@RunWith(RobolectricTestRunner::class)
class CommunitySelectTest {

    /**
     * From home, as 13800000001 with owners bought: [city] (when given) picked on the city line of the
     * screen home's search opens, then the manage tab's "New owner", whose community row opens the choice.
     */
    private fun open(city: String? = null): CommunitySelectActivity {
        grantServices("13800000001", "Homeowner")
        val h = HomeHost()
        if (city != null) assertTrue(h.pickCity(city).isFinishing)
        Start.touch(h.home.binding!!.bnvMenu.findViewById(R.id.manageScreen))
        h.settle()
        h.home.findViewById<View>(R.id.tv_new_owner).performClick()
        h.settle()
        h.launch(OwnerCreateActivity::class.java).findViewById<View>(R.id.stv_pick_community).performClick()
        h.settle()
        return h.launch(CommunitySelectActivity::class.java)
    }

    /** A finger on home's search opens the search screen. */
    private fun openSearch(h: HomeHost): CreateActivity {
        Start.touch(h.find(MainFragment::class.java)!!.requireView().findViewById(R.id.iv_search)) { h.settle() }
        return h.launch(CreateActivity::class.java)
    }

    private fun host(screen: CommunitySelectActivity) =
        (screen.supportFragmentManager.findFragmentByTag("select") as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    @Test
    fun tappingOneOfMyCommunitiesHandsItBack() {
        val screen = open()
        val mine = all(host(screen)).filterIsInstance<MyCommunityListFragment>().single()
        val adapter = mine.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as CommunityAdapter
        val position = adapter.data.indexOfFirst { (it as ItemCommunityViewModel.MyCommunityViewModel).model.name == "Old Town Lane" }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(screen), position)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(8002, result.getIntExtra("priCommunityId", 0))
        // An own community copies no public one: its publicCommunityId is 0.
        assertEquals(0, result.getSerializableExtra("pubCommunityId"))
        assertEquals("Old Town Lane", result.getStringExtra("communityName"))
        assertTrue(screen.isFinishing)
    }

    /**
     * The screen's frames for a second: its panels move only as its window is drawn, and by the real clock (MotionLayout
     * reads System.nanoTime, which the looper's clock doesn't move), so each frame also waits its 16 ms of real time.
     */
    private fun frames(screen: Activity) {
        val root = screen.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(60) { root.draw(canvas); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(16) }
    }

    /** The phone's location on and allowed (an earlier test may have located it elsewhere). */
    private fun allowLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The search's city line, then the city screen's 重新定位 at People's Square: the located city 上海 is chosen. */
    private fun locateInShanghai(h: HomeHost, search: CreateActivity) {
        Start.touch(search.binding!!.tvCityName) { h.settle() }
        val cities = h.launch(CityActivity::class.java)
        System.setProperty("tencent.location", "31.2304,121.4737,上海市")
        try { Start.touch(cities.binding!!.tvResetLocation) } finally { System.clearProperty("tencent.location") }
        Start.touch(cities.binding!!.tvCityName)
    }

    /** The closed panel is only its "Show the list" bar, at the screen's bottom. */
    private fun closed(b: ActCreateBinding) = b.mlBottom.height == b.stvChange.height && b.mlBottom.bottom == b.root.height

    /** Shown views drawn after [v] that lie over a part of it with something to draw (a background, words, a picture). */
    private fun drawnOver(v: View): List<View> {
        val order = mutableListOf<View>()
        fun walk(u: View) {
            if (!u.isShown) return
            order += u
            if (u is ViewGroup) (0 until u.childCount).map(u::getChildAt).sortedBy { it.z }.forEach(::walk)
        }
        walk(v.rootView.findViewById(android.R.id.content))
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        return order.drop(order.indexOf(v) + 1).filter { u ->
            generateSequence(u) { it.parent as? View }.none { it === v } && Rect().let { u.getGlobalVisibleRect(it) && Rect.intersects(it, r) } &&
                (u.background != null || (u as? TextView)?.text?.isNotEmpty() == true || (u as? ImageView)?.drawable != null)
        }
    }

    /** [v], scrolled into view as a finger would, lies whole on the screen with nothing drawn over it. */
    private fun clear(v: View): Boolean {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val r = Rect()
        return v.getGlobalVisibleRect(r) && r.width() == v.width && r.height() == v.height && drawnOver(v).isEmpty()
    }

    private fun chips(b: ActCreateBinding) = (0 until b.rvCommunityHot.childCount).map(b.rvCommunityHot::getChildAt)

    /**
     * Home's search, in the chosen city 上海 where the city screen's 重新定位 locates the phone: closed, the panel is its
     * bar at the bottom with the popular communities and "Map" whole above it; it finds Sunrise Garden with its distance
     * from the user in km; its row opens the community, and the opened panel covers what lies behind it and its video tip
     * plays the tutorial.
     */
    @Test
    fun homesSearchShowsACommunitysDistanceInKm() {
        allowLocation()
        grantServices("13800000001", "Capture", "SpaceDesign", methods = listOf("WebDraw", "UploadFloorPlan"))
        val h = HomeHost()
        val search = openSearch(h)
        // Location allowed and found: no reminder to turn it on.
        assertFalse(search.binding!!.tvLocationRemind.isShown)
        locateInShanghai(h, search)
        // Closed, the panel is its bar at the bottom: the search box, Search and 上海's two popular communities lie
        // whole above it, nothing drawn over them, and a finger on Sunrise Garden's chip opens that community.
        val b = search.binding!!
        assertEquals(2, chips(b).size)
        assertTrue(closed(b) && (listOf(b.etSearch, b.btnSearch) + chips(b)).all(::clear))
        val sunrise = arrayListOf<View>().also { b.rvCommunityHot.findViewsWithText(it, "Sunrise Garden", View.FIND_VIEWS_WITH_TEXT) }
        Start.touch(sunrise.single()) { h.settle() }
        assertEquals("Sunrise Garden", h.started.last().getStringExtra("name"))
        // "Map" shows whole, nothing drawn over it, and a finger on it opens the map.
        assertTrue(clear(b.tvMap))
        Start.touch(b.tvMap) { h.settle() }
        assertEquals(MapActivity::class.java.name, h.started.last().component?.className)
        search.binding!!.etSearch.setText("Sunrise")
        h.settle()
        val found = search.adapter.data.single { it.cd.name == "Sunrise Garden" }
        // About 5.4 km away.
        assertEquals("5.4km", found.distance.get())
        // Its row shows whole, and a finger on it opens the community.
        val row = search.binding!!.rvList.getChildAt(0)
        assertEquals(row.height, Rect().also { row.getGlobalVisibleRect(it) }.height())
        assertTrue(closed(b) && clear(row))
        Start.touch(row) { h.settle() }
        assertEquals(DecorateCommunityActivity::class.java.name, h.started.last().component?.className)
        assertEquals("Sunrise Garden", h.started.last().getStringExtra("name"))
        // "Show the list" opens the panel; its video tip plays the tutorial.
        Start.touch(search.binding!!.stvChange) { frames(search) }
        // This user is not self-registered: the panel shows no Rooms/Import tabs.
        assertFalse(search.binding!!.tvTabRoom.isShown || search.binding!!.tvTabLeading.isShown)
        // It covers what lies behind it: drawn on its own, it is opaque where the popular community Lakeside Court lies.
        val panel = search.binding!!.mlBottom
        val hot = arrayListOf<View>().also { search.binding!!.llCommunityHot.findViewsWithText(it, "Lakeside Court", View.FIND_VIEWS_WITH_TEXT) }
        val (shown, chip) = listOf(panel, hot.single()).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue(shown.contains(chip.centerX(), chip.centerY()))
        val alone = Bitmap.createBitmap(panel.width, panel.height, Bitmap.Config.ARGB_8888).also { panel.draw(Canvas(it)) }
        assertEquals(255, Color.alpha(alone.getPixel(chip.centerX() - shown.left, chip.centerY() - shown.top)))
        // Its Draw opens the editor, its video tip plays the tutorial and its Import offers the gallery.
        Start.touch(search.binding!!.stvDraw) { h.settle() }
        assertEquals(X5WebActivity.Web1::class.java.name, h.started.last().component?.className)
        Start.touch(search.binding!!.ivRemind) { h.settle() }
        assertEquals(VideoActivity::class.java.name, h.started.last().component?.className)
        Start.touch(search.binding!!.stvLeading) { h.settle() }
        assertTrue(search.supportFragmentManager.fragments.any { it is SelectClipPicDialog })
    }

    /** Home's search in 上海: a key that finds nothing says so above the opened panel; a key that finds rows doesn't. */
    @Test
    fun homesSearchSaysWhenNoCommunityMatches() {
        val h = HomeHost()
        assertTrue(h.pickCity("上海").isFinishing)
        val search = openSearch(h)
        val b = search.binding!!
        val empty = search.findViewById<TextView>(R.id.act_create_v9)
        b.etSearch.setText("Qzx nowhere")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        h.settle(); frames(search)
        assertTrue(empty.isShown)
        val shown = Rect().also { empty.getGlobalVisibleRect(it) }
        assertEquals(empty.width to empty.height, shown.width() to shown.height())
        assertEquals(search.getString(R.string.act_create_mboundview9), empty.text.toString())
        b.etSearch.setText("Sunrise")
        h.settle()
        assertTrue(search.adapter.data.any { it.cd.name == "Sunrise Garden" })
        assertFalse(empty.isShown)
    }

    /** Home's search in 上海: Search under the box searches the typed key, and says so when no community matches. */
    @Test
    fun searchButtonSaysWhenNoCommunityMatches() {
        val h = HomeHost()
        assertTrue(h.pickCity("上海").isFinishing)
        val search = openSearch(h)
        search.binding!!.etSearch.setText("Qzx nowhere")
        h.settle()
        Start.touch(search.binding!!.btnSearch) { h.settle(); frames(search) }
        assertTrue(search.findViewById<TextView>(R.id.act_create_v9).isShown)
    }

    /**
     * Home's search as the self-registered 13800000003 (Capture's WebDraw and UploadFloorPlan and SpaceDesign granted): the
     * closed panel leaves the popular communities and a hit's rows whole; the panel a miss opens leaves the search box,
     * Search and "No matching community" uncovered and marks the chosen tab; its Rooms tab's list scrolls inside it,
     * "Bedrooms" brings Master bedroom whole into view, thumbnails fill their cells, and a room and a "New room" open their
     * pages; the Import tab's Draw and Import still work.
     */
    @Test
    fun selfRegisteredUsersRoomTemplatesScrollInsideThePanel() {
        allowLocation()
        grantServices("13800000003", "Capture", "SpaceDesign", methods = listOf("WebDraw", "UploadFloorPlan"))
        val h = HomeHost("13800000003")
        val search = openSearch(h)
        val b = search.binding!!
        // In 上海, closed, the panel is its bar at the bottom, with the box, Search and the popular communities whole above
        // it and nothing drawn over them; so with the rows a hit lists.
        locateInShanghai(h, search)
        assertTrue(closed(b) && chips(b).isNotEmpty() && (listOf(b.etSearch, b.btnSearch) + chips(b)).all(::clear))
        b.etSearch.setText("Lakeside")
        h.settle()
        assertTrue(closed(b) && b.rvList.childCount > 0 && clear(b.rvList.getChildAt(0)))
        b.etSearch.setText("Qzx nowhere")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        h.settle(); frames(search)
        fun whole(v: View) = Rect().also { v.getGlobalVisibleRect(it) }.let { it.width() == v.width && it.height() == v.height }
        // Open, the panel lies below the search box: nothing drawn over the box, Search or "No matching community".
        assertTrue(listOf(b.etSearch, b.btnSearch, search.findViewById(R.id.act_create_v9)).all(::clear) && b.mlBottom.top >= b.etSearch.bottom)
        // The selected tab is marked: the tab mark lies under Rooms, and under Import once that is chosen.
        fun marked(tab: View) = b.stvTabItemBg.isShown && b.stvTabItemBg.background != null &&
            b.stvTabItemBg.left == tab.left && b.stvTabItemBg.right == tab.right
        assertTrue(marked(b.tvTabRoom))
        val rooms = b.rvRoomsContent
        val items = (rooms.adapter as SingleRoomContentAdapter).data
        fun cell(name: String) = (0 until rooms.childCount).map { rooms.getChildAt(it) }
            .single { (items[rooms.getChildAdapterPosition(it)] as? ItemSingleRoomViewModel.ItemSingleRoom)?.model?.name == name }
        // The list lies whole in the panel and scrolls; each thumbnail fills its cell; a room opens its page.
        assertTrue(whole(rooms) && rooms.canScrollVertically(1))
        assertTrue(listOf("Square living room", "Long living room").map(::cell).all { c ->
            val iv = c.findViewById<ImageView>(R.id.iv_single_room)
            val drawn = RectF(iv.drawable.bounds).also { iv.imageMatrix.mapRect(it) }
            iv.width == c.width && iv.height == c.height && drawn.contains(0f, 0f, c.width.toFloat(), c.height.toFloat())
        })
        Start.touch(cell("Square living room")) { h.settle() }
        val url = h.started.last().getStringExtra("url")!!
        assertTrue(url, url.contains("singleRoomPackageId=pkg-tpl-1"))
        page(url)
        // "Bedrooms" brings Master bedroom and its group's "New room" whole into view; that "New room" opens its page.
        val bedrooms = arrayListOf<View>().also { b.rvRoomsTitle.findViewsWithText(it, "Bedrooms", View.FIND_VIEWS_WITH_TEXT) }
        Start.touch(bedrooms.single()) { h.settle(); frames(search) }
        val newRoom = rooms.findViewHolderForAdapterPosition(items.lastIndex)!!.itemView
        assertTrue(whole(cell("Master bedroom")) && whole(newRoom))
        Start.touch(newRoom) { h.settle() }
        val draw = h.started.last().getStringExtra("url")!!
        assertTrue(draw, draw.contains("singleRoomName=Bedrooms"))
        page(draw)
        // The Import tab: Draw opens the editor and Import offers the gallery.
        Start.touch(b.tvTabLeading) { h.settle(); frames(search) }
        assertTrue(marked(b.tvTabLeading))
        Start.touch(b.stvDraw) { h.settle() }
        assertEquals(X5WebActivity.Web1::class.java.name, h.started.last().component?.className)
        assertFalse(h.started.last().getStringExtra("url")!!.contains("SingleRoom"))
        Start.touch(b.stvLeading) { h.settle() }
        assertTrue(search.supportFragmentManager.fragments.any { it is SelectClipPicDialog })
    }

    /**
     * Capture on home's search, with location refused on the reminder screen's request: the dialog's 手动选择 shows the
     * "turn on location" reminder above the closed panel, and its close hides it.
     */
    @Test
    fun refusedLocationShowsTheReminderUntilItIsClosed() {
        grantServices("13800000001", "Homeowner", "PanoramaShot")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val h = HomeHost()
        val search = openSearch(h)
        val b = search.binding!!
        // The screen closes its panel a second after it opens; then "Show the list" opens it.
        Start.settle(quietMillis = 1500)
        Start.touch(b.stvChange) { frames(search) }
        Start.touch(b.ivCamera) { h.settle() }
        // Capture asks through the location reminder screen; the system's request is answered "deny".
        val ask = h.started.last()
        val remind = Start.launch(ask)
        val system = Start.launch(shadowOf(app).nextStartedActivity)
        val request = shadowOf(system).lastRequestedPermission
        system.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(search).receiveResult(ask, shadowOf(remind).resultCode, null)
        h.settle()
        val manual = arrayListOf<View>().also { Start.windows().last().findViewsWithText(it, "手动选择", View.FIND_VIEWS_WITH_TEXT) }
        Start.touch(manual.single()) { h.settle() }
        // With the panel closed again, the reminder stands above it.
        Start.touch(b.stvChange) { frames(search) }
        assertTrue(b.tvLocationRemind.isShown)
        Start.touch(b.stvLocationClose)
        assertFalse(b.tvLocationRemind.isShown)
    }

    @Test
    fun thePublicTabListsTheChosenCitysCommunities() {
        val screen = open("上海")
        val tabs = host(screen).requireView().findViewById<TabLayout>(R.id.tl_manage)
        tabs.getTabAt(PUBLIC_PAGE_INDEX)!!.view.performClick()
        Start.settle()
        val public = all(host(screen)).filterIsInstance<PublicCommunityListFragment>().single()
        val shown = Start.texts(public.requireView())
        // Sunrise Garden and Lakeside Court are Shanghai's; Maple Residence and West Lake Villa are not.
        assertTrue(shown.toString(), shown.containsAll(listOf("Sunrise Garden", "Lakeside Court")))
        assertFalse(shown.toString(), shown.any { it == "Maple Residence" || it == "West Lake Villa" })
    }

    private fun search(screen: CommunitySelectActivity, key: String): Pair<RecyclerView, List<PageItem>> {
        // The search line above the tabs opens the search; the key is typed and searched.
        Start.touch(host(screen).requireView().findViewById(R.id.stv_search))
        val page = host(screen) as CommunitySearchFragment
        val box = page.requireView().findViewById<EditText>(R.id.et_search)
        box.setText(key)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Start.settle()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(rows.childCount > 0 && rows.getChildAt(0).height > 0)
        return rows to (rows.adapter as CommunityPageAdapter).snapshot().items
    }

    @Test
    fun theSearchListsMyMatchesThenPublicOnesNotAlreadyMine() {
        val screen = open()
        val (rows, found) = search(screen, "Sunrise")
        val mine = found.filterIsInstance<PageItem.MyCommunityViewModel>()
        assertTrue(mine.any { it.model.id == 8001 && it.model.publicCommunityId == 7001 })
        assertFalse(found.filterIsInstance<PageItem.PublicCommunityViewModel>().any { it.model.id == 7001 })
        assertEquals(found.sortedBy { it.itemType }, found)
        // Tapping the first row, my Sunrise Garden, hands it back with the public community it copies.
        Start.touch(rows.getChildAt(0))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(8001, result.getIntExtra("priCommunityId", 0))
        assertEquals(7001, result.getSerializableExtra("pubCommunityId"))
        assertEquals("Sunrise Garden", result.getStringExtra("communityName"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun publicMatchesKeepToTheChosenCityAndShowTheirDistance() {
        val (_, found) = search(open(), "e")
        val public = found.filterIsInstance<PageItem.PublicCommunityViewModel>()
        val minePublicIds = found.filterIsInstance<PageItem.MyCommunityViewModel>().mapNotNull { it.model.publicCommunityId }
        // Maple Residence (北京) and West Lake Villa (杭州) are outside the chosen city, 上海.
        assertEquals(listOf(7001, 7002).filter { it !in minePublicIds }, public.map { it.model.id }.sorted())
        assertTrue(public.map { it.distance }.toString(), public.all { Regex("""\d+\.\dkm""").matches(it.distance) })
    }
}
