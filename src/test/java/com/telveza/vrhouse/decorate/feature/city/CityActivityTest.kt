package com.telveza.vrhouse.decorate.feature.city

import android.app.Activity
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.home.city.ItemCityViewModel
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.decorate.utils.CityDataModel
import android.Manifest
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.decorate.App
import com.telveza.vrhouse.decorate.data.DecorateConstants
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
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

    private fun open(): CityActivity {
        signIn()
        runBlocking { CityDataModel.pullCityList() }
        Start.settle()
        return Start.run(".feature.city.CityActivity") as CityActivity
    }

    private fun rows(screen: CityActivity) =
        (screen.binding!!.rvCities.adapter as com.telveza.vrhouse.decorate.feature.home.city.CitiesAdapter).data.map { it as ItemCityViewModel }

    @Test
    fun citiesAreGroupedUnderTheirInitialAndATapChoosesOne() {
        val screen = open()
        val rows = rows(screen)
        assertEquals(listOf("B", "北京", "H", "杭州", "S", "上海"), rows.map { it.name })
        assertEquals(listOf(2, 1, 2, 1, 2, 1), rows.map { it.itemType })

        screen.changeCity(rows.first { it.name == "杭州" })
        Start.settle()
        assertEquals(330100, CityDataModel.selectCityModel.value!!.id)
        assertEquals("杭州", shadowOf(screen).resultIntent.getStringExtra("cityName"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aHeaderRowChoosesNothingAndTheSearchMatchesNamesAsTyped() {
        val screen = open()
        screen.changeCity(rows(screen).first { it.name == "B" })
        assertFalse(screen.isFinishing)

        val search = screen.binding!!.etSearch
        screen.searchInput.set("杭")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("杭州"), screen.searchAdapter.data.map { (it as ItemCityViewModel).name })
        screen.searchInput.set("beijing")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf(0), screen.searchAdapter.data.map { (it as ItemCityViewModel).itemType })
    }

    @Test
    fun theLocatedCityIsMatchedAndBecomesTheChoiceOnRelocating() {
        val screen = open()
        System.setProperty("tencent.location", "39.92,116.44,北京市")
        SPUtil.putBoolean(DecorateConstants.agreePrivate, true)
        (RuntimeEnvironment.getApplication() as App).postAppEvent()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        screen.resetLocationAction()
        Start.settle()
        System.clearProperty("tencent.location")
        assertEquals("北京", CityDataModel.myCityName.value)
        assertTrue(CityDataModel.isCurrentCity(110100))
        assertTrue(CityDataModel.isCurrentCity())

        CityDataModel.changeSelectCityModel(rows(screen).first { it.name == "上海" }.city!!)
        Start.settle()
        assertFalse(CityDataModel.isCurrentCity())
        screen.changeNativeCity()
        Start.settle()
        assertEquals(110100, CityDataModel.selectCityModel.value!!.id)
    }
}
