/*
 * Tests the city picker reached as a user reaches it: from the search icon on home, to the city
 * line of the search screen, to CityActivity. Each touch starts an activity that is then launched
 * from the recorded intent. Rows are read from CitiesAdapter as ItemCityViewModel. The checks
 * cover the shared CityDataModel state and the result intent the screen finishes with.
 */
package com.telveza.vrhouse.decorate.feature.city

import android.app.Activity
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.city.ItemCityViewModel
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import com.telveza.vrhouse.decorate.utils.CityDataModel
import android.Manifest
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.decorate.App
import com.telveza.vrhouse.decorate.data.DecorateConstants
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing the city: the open cities grouped by the initial of their pinyin, the search, the located city. */
@RunWith(RobolectricTestRunner::class)
class CityActivityTest {

    /** The city screen as the city line of home's search screen opens it. */
    private fun open(): CityActivity {
        val h = HomeHost()
        Start.touch(h.find(MainFragment::class.java)!!.requireView().findViewById(R.id.iv_search))
        // Each `nextStartedActivity` takes the intent the previous touch started. The search
        // screen is launched first, and its city line then starts the city screen.
        Start.touch(Start.launch(shadowOf(h.home.application).nextStartedActivity).findViewById(R.id.tv_city_name))
        // `settle` lets the city list load before rows are read.
        return (Start.launch(shadowOf(h.home.application).nextStartedActivity) as CityActivity).also { h.settle() }
    }

    private fun rows(screen: CityActivity) =
        (screen.binding!!.rvCities.adapter as com.telveza.vrhouse.decorate.feature.home.city.CitiesAdapter).data.map { it as ItemCityViewModel }

    @Test
    fun citiesAreGroupedUnderTheirInitialAndATapChoosesOne() {
        val screen = open()
        val rows = rows(screen)
        assertEquals(listOf("B", "北京", "H", "杭州", "S", "上海"), rows.map { it.name })
        // Headers (B, H, S) have item type 2 and cities item type 1, each city following its
        // initial.
        assertEquals(listOf(2, 1, 2, 1, 2, 1), rows.map { it.itemType })

        // The row's position is looked up by name, so the touch lands on 杭州 whatever its index.
        Start.touch(screen.binding!!.rvCities.layoutManager!!.findViewByPosition(rows.indexOfFirst { it.name == "杭州" })!!)
        // Choosing sets the shared selected city, here id 330100. The screen then finishes with
        // RESULT_OK and the name in `cityName`.
        assertEquals(330100, CityDataModel.selectCityModel.value!!.id)
        assertEquals("杭州", shadowOf(screen).resultIntent.getStringExtra("cityName"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aHeaderRowChoosesNothingAndTheSearchMatchesNamesAsTyped() {
        val screen = open()
        // A header row is passed straight in; `changeCity` leaves the screen open, so nothing was
        // chosen.
        screen.changeCity(rows(screen).first { it.name == "B" })
        assertFalse(screen.isFinishing)

        val search = screen.binding!!.etSearch
        screen.searchInput.set("杭")
        // The search runs on the IME search action after the bound input is set.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("杭州"), screen.searchAdapter.data.map { (it as ItemCityViewModel).name })
        screen.searchInput.set("beijing")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // Pinyin "beijing" gives one row of type 0, not the city row of type 1.
        assertEquals(listOf(0), screen.searchAdapter.data.map { (it as ItemCityViewModel).itemType })

        // Typed, a city that isn't open shows a line saying so in the results; "杭" shows 杭州.
        for ((typed, shown) in listOf("广州" to "No matching city", "zzq" to "No matching city", "杭" to "杭州")) {
            // `setText` goes through typing rather than the IME action. `settle` lets the results
            // list update before its first row is read.
            search.setText(typed)
            Start.settle()
            val row = screen.binding!!.rvSearch.getChildAt(0)
            assertEquals(typed, listOf(shown), Start.texts(row))
            // The row must also be on screen, not just present in the list.
            assertTrue(typed, row.getGlobalVisibleRect(android.graphics.Rect()))
        }
    }

    /** 重新定位 locates the phone (in Beijing) and stays; the located city's row then chooses it. */
    @Test
    fun theLocatedCityIsMatchedAndBecomesTheChoiceOnRelocating() {
        val screen = open()
        System.setProperty("tencent.location", "39.92,116.44,北京市")
        SPUtil.putBoolean(DecorateConstants.agreePrivate, true)
        (RuntimeEnvironment.getApplication() as App).postAppEvent()
        // Consent, the app event and location permissions are all in place before 重新定位 is touched.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Start.touch(screen.binding!!.tvResetLocation)
        System.clearProperty("tencent.location")
        assertEquals("北京", CityDataModel.myCityName.value)
        assertEquals(listOf("北京", "重新定位"), listOf(screen.binding!!.tvCityName, screen.binding!!.tvResetLocation).map { it.text.toString() })
        assertTrue(CityDataModel.isCurrentCity(110100))
        // The located city counts as current, both by its id and with no argument.
        assertTrue(CityDataModel.isCurrentCity())
        assertFalse(screen.isFinishing)

        // Touching the located city's name chooses Beijing (110100) and finishes the screen.
        Start.touch(screen.binding!!.tvCityName)
        assertEquals(110100, CityDataModel.selectCityModel.value!!.id)
        assertEquals("北京", shadowOf(screen).resultIntent.getStringExtra("cityName"))
        assertTrue(screen.isFinishing)
    }
}
