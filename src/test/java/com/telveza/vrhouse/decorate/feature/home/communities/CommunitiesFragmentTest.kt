package com.telveza.vrhouse.decorate.feature.home.communities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On a phone-sized screen (the host's default is 470dp high), where the header leaves room for rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h640dp")
class CommunitiesFragmentTest {
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { Start.texts(list.getChildAt(it)).first() }

    /** From home's entry: the city's communities, filtered by a district, and one opened. */
    @Test
    fun theHomeEntryListsTheCitysCommunitiesFiltersByDistrictAndOpensOne() {
        // 上海 is picked on the city screen that home's search screen opens.
        val h = HomeHost()
        h.pickCity("上海")
        h.find(MainFragment::class.java)!!.requireView().findViewById<View>(R.id.tv_communities).performClick()
        h.settle()
        assertEquals(R.id.communitiesScreen, h.nav.currentDestination?.id)
        val screen = h.find(CommunitiesFragment::class.java)!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(listOf("Lakeside Court", "Sunrise Garden"), rows(list).sorted())

        // The district list opens on the tap; after the whole city, Sunrise Garden's district comes first.
        screen.findViewById<View>(R.id.v_change_show_district_list).performClick()
        h.settle()
        val districts = screen.findViewById<RecyclerView>(R.id.rv_district_list)
        assertEquals(listOf("徐汇区", "浦东新区"), rows(districts).drop(1))
        districts.getChildAt(1).performClick()
        h.settle()
        assertEquals(View.GONE, districts.visibility)
        assertEquals(listOf("Sunrise Garden"), rows(list))

        list.getChildAt(0).performClick()
        h.settle()
        val opened = h.started.last()
        assertEquals(DecorateCommunityActivity::class.java.name, opened.component!!.className)
        assertEquals(7001, opened.getIntExtra("id", -1))
    }
}
