/*
 * Tests the chosen city's map, reached from home's search screen, with the user's location fixed
 * by a system property set before each test and cleared after it. open() walks home, then search,
 * then the map; each launch takes the next started intent. openList() waits for the map to settle,
 * then opens the community list. zoomTo() moves the camera on the UI thread and waits for the
 * markers to be worked out again. The tests check which marker kind shows at each zoom, search
 * results and their order, district filtering of the list, and the district list after coming back
 * from search. The markers actually drawn are read through reflection.
 */
package com.telveza.vrhouse.decorate.feature.map

import android.Manifest
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.decorate.App
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.DecorateConstants
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.feature.city.CityActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.create.ItemCommunityViewModel
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The map of the chosen city: its bubbles by zoom (city, districts, nearby communities) drawn through the clustering. */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {

    @Before
    fun locateAtSunriseGarden() {
        System.setProperty("tencent.location", "31.1901,121.4402,上海市")
        SPUtil.putBoolean(DecorateConstants.agreePrivate, true)
        (RuntimeEnvironment.getApplication() as App).postAppEvent()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun forget() {
        // Cleared so the fixed location does not carry into other test classes.
        System.clearProperty("tencent.location")
    }

    /** The map as the map line of home's search screen opens it, for the user located in Shanghai. */
    private fun open(): MapActivity {
        val h = HomeHost()
        Start.touch(h.find(MainFragment::class.java)!!.requireView().findViewById(R.id.iv_search))
        // Each Start.launch builds the activity from the intent the previous tap started, so the
        // taps must stay in this order.
        Start.touch(Start.launch(shadowOf(h.home.application).nextStartedActivity).findViewById(R.id.tv_map))
        return (Start.launch(shadowOf(h.home.application).nextStartedActivity) as MapActivity).also { h.settle() }
    }

    /** The map, settled on where the user stands, then its community list. */
    private fun openList(): MapActivity = open().also {
        // A real 1.5 s wait, then a settle, before the list button is touched, matching the wait
        // the zoom tests use after opening.
        Thread.sleep(1500)
        Start.settle()
        Start.touch(it.findViewById(R.id.cv_list))
    }

    @Suppress("UNCHECKED_CAST")
    private fun markerTags(map: TencentMap) = (TencentMap::class.java.getDeclaredMethod("markers")
        .apply { isAccessible = true }.invoke(map) as List<Marker>).map { it.tag }

    private fun zoomTo(screen: MapActivity, at: LatLng, zoom: Float) {
        // The camera move runs on the UI thread. It is followed by settle, a real 1.5 s wait, then
        // settle again, so work posted both before and after the wait runs before the markers are
        // read.
        screen.runOnUiThread { screen.map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(at, zoom)) }
        Start.settle()
        Thread.sleep(1500)
        Start.settle()
    }

    @Test
    fun theLocatedUserSeesNearbyCommunitiesThenDistrictsAndTheCityAsTheMapZoomsOut() {
        val screen = open()
        // The cast throws if the screen's view model is not a MapModel.
        val model = screen.viewModel as MapModel
        Thread.sleep(1500)
        Start.settle()
        // Located at Sunrise Garden: the camera sits at street zoom, showing the communities around.
        assertEquals(16.5f, screen.mapZoom)
        assertTrue(model.nearbyCommunity.value!!.any { it.id == 7001 })
        // Both the worked-out marker list and the markers the map draws are checked, so a gap
        // between the two shows up.
        assertTrue(screen.calculateMarkerList.isNotEmpty() && screen.calculateMarkerList.all { it is ItemMarkerViewModel.CommunityItem })
        assertTrue(markerTags(screen.map!!).any { (it as? ItemMarkerViewModel.CommunityItem)?.ID == 7001 })

        // At zoom 11 the bubbles are districts. Sorting the names makes the check ignore their
        // order.
        zoomTo(screen, LatLng(31.2, 121.48), 11f)
        val districts = screen.calculateMarkerList.map { (it as ItemMarkerViewModel.DistrictItem).district.name }
        assertEquals(listOf("徐汇区", "浦东新区"), districts.sorted())
        assertEquals(listOf("徐汇区", "浦东新区"), markerTags(screen.map!!).map { (it as ItemMarkerViewModel.DistrictItem).district.name }.sorted())

        // At zoom 8 every bubble, worked out and drawn, is a city.
        zoomTo(screen, LatLng(31.2, 121.48), 8f)
        assertTrue(screen.calculateMarkerList.isNotEmpty() && screen.calculateMarkerList.all { it is ItemMarkerViewModel.CityItem })
        assertTrue(markerTags(screen.map!!).all { it is ItemMarkerViewModel.CityItem })

        // "My location" takes the camera back to the user at street zoom.
        val back = arrayListOf<View>()
        screen.window.decorView.findViewsWithText(back, screen.getString(R.string.act_map_my_location), View.FIND_VIEWS_WITH_TEXT)
        // single() fails if the label matches no view or more than one.
        back.single().performClick()
        Start.settle()
        assertEquals(16.5f, screen.mapZoom)

        // The city button opens the list of cities.
        val city = screen.findViewById<View>(R.id.cv_gps)
        // The city button's only text must be "Change city".
        assertEquals(listOf("Change city"), Start.texts(city))
        Start.touch(city)
        assertEquals(CityActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSearchFindsCommunitiesByNameNearestFirstAndOpensOne() {
        val screen = open()
        Start.touch(screen.findViewById(R.id.stv_search))
        // The search is a destination inside the NavHostFragment tagged "map"; its
        // primaryNavigationFragment is the page now shown.
        val host = screen.supportFragmentManager.findFragmentByTag("map") as NavHostFragment
        val search = host.childFragmentManager.primaryNavigationFragment as CommunitySearchFragment
        val box = search.requireView().findViewById<EditText>(R.id.et_search)
        val empty = search.requireView().findViewById<View>(R.id.tv_empty)
        // Sets the key and fires the search action, as the keyboard's search key would, then
        // settles for the results.
        fun find(key: String) {
            box.setText(key)
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            Start.settle()
        }
        // "Nothing here yet" shows only when no community has the name.
        find("nowhere")
        // A miss must both show the empty view and leave the adapter empty.
        assertTrue(empty.isShown && search.communityAdapter.data.isEmpty())
        // "e" is in both expected names, so a hit should list at least those two.
        find("e")
        assertTrue(!empty.isShown)
        val found = search.communityAdapter.data.map { it as ItemCommunityViewModel }
        val rows = search.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(rows.childCount > 0 && rows.getChildAt(0).height > 0)
        assertTrue(found.map { it.cd.name }.containsAll(listOf("Sunrise Garden", "Lakeside Court")))
        assertTrue(found.all { it.cd.name.contains("e") })
        // The distances must already be ascending. For example, [0.0, 3.2] passes and [3.2, 0.0]
        // fails, so the list is nearest first.
        assertEquals(found.map { it.d }.sorted(), found.map { it.d })
        assertEquals("Sunrise Garden", found.first().cd.name)

        Start.touch(rows.getChildAt(0))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DecorateCommunityActivity::class.java.name, next.component!!.className)
        // The -1 default makes a missing "id" extra fail the check rather than pass silently.
        assertEquals(7001, next.getIntExtra("id", -1))
    }

    @Test
    fun theListShowsTheCitysCommunitiesByDistrictAndOpensOne() {
        val screen = openList()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(list.childCount > 0 && list.getChildAt(0).height > 0)
        // Nearest first: the user stands at Sunrise Garden.
        assertEquals("Sunrise Garden", Start.texts(list.getChildAt(0)).first())

        Start.touch(screen.findViewById(R.id.tv_district))
        val districts = screen.findViewById<RecyclerView>(R.id.rv_district_list)
        // Exactly one district row must read only the district's name; single() fails on zero or
        // on several.
        val pudong = (0 until districts.childCount).map { districts.getChildAt(it) }.single { Start.texts(it) == listOf("浦东新区") }
        Start.touch(pudong)
        // Picking a district hides the district list.
        assertEquals(View.GONE, districts.visibility)
        assertEquals("Lakeside Court", Start.texts(list.getChildAt(0)).first())
        // The filtered list must not keep the other district's community.
        assertTrue("Sunrise Garden" !in Start.texts(list))

        Start.touch(list.getChildAt(0))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DecorateCommunityActivity::class.java.name, next.component!!.className)
        // Lakeside Court opens with id 7002.
        assertEquals(7002, next.getIntExtra("id", -1))
    }

    /** Back from the list's search, the district list still holds the whole city and each district once. */
    @Test
    fun theDistrictListHoldsEachDistrictOnceAfterTheSearch() {
        val screen = openList()
        Start.touch(screen.findViewById(R.id.tv_search))
        val host = screen.supportFragmentManager.findFragmentByTag("map") as NavHostFragment
        // Back from the search page leaves the list screen showing again.
        Start.touch((host.childFragmentManager.primaryNavigationFragment as CommunitySearchFragment).requireView().findViewById(R.id.iv_back))
        Start.touch(screen.findViewById(R.id.tv_district))
        val districts = screen.findViewById<RecyclerView>(R.id.rv_district_list)
        // The visible rows are compared sorted, so only their set matters. The item count then
        // catches any duplicate rows that exist in the adapter but were not laid out.
        assertEquals(listOf("全城", "徐汇区", "浦东新区"), Start.texts(districts).sorted())
        assertEquals(3, districts.adapter!!.itemCount)
    }
}
