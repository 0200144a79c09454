package com.telveza.vrhouse.decorate.feature.home.communitysearch

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.communities.CommunitiesFragment
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunitySearchFragmentTest {
    /** The search of home's communities list finds public communities by the name typed, opens one tapped and keeps it in its history. */
    @Test
    fun communitySearchFindsByNameAndOpensOne() {
        val h = openSearch()
        assertEquals(R.id.communitySearchScreen, h.nav.currentDestination?.id)
        val screen = h.find(CommunitySearchFragment::class.java)!!.requireView()
        screen.findViewById<EditText>(R.id.et_search).setText("Garden")
        h.settle()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(list.childCount > 0)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { Start.texts(it).first() == "Sunrise Garden" }
        Start.touch(row)
        h.settle()
        val opened = h.started.last()
        assertEquals(DecorateCommunityActivity::class.java.name, opened.component!!.className)
        assertEquals(7001, opened.getIntExtra("id", -1))

        // The opened community is kept in the history, shown once the box is cleared; its row searches it again.
        val box = screen.findViewById<EditText>(R.id.et_search)
        Start.touch(screen.findViewById(R.id.iv_clear))
        assertEquals("", box.text.toString())
        val history = screen.findViewById<RecyclerView>(R.id.rv_history)
        val kept = (0 until history.childCount).map { history.getChildAt(it) }.first { Start.texts(it).first() == "Sunrise..." }
        Start.touch(kept)
        assertEquals("Sunrise Garden", box.text.toString())
        Start.touch(screen.findViewById(R.id.tv_clear_history))
        assertEquals(View.GONE, history.visibility)
    }

    /** Back from the search opens the communities list; back from there returns to a search that still finds by the name typed. */
    @Test
    fun searchStillFindsAfterBackAndReturn() {
        val h = openSearch()
        h.home.onBackPressedDispatcher.onBackPressed()
        h.settle()
        assertEquals(R.id.communitiesScreen, h.nav.currentDestination?.id)
        h.home.onBackPressedDispatcher.onBackPressed()
        h.settle()
        assertEquals(R.id.communitySearchScreen, h.nav.currentDestination?.id)
        val screen = h.find(CommunitySearchFragment::class.java)!!.requireView()
        screen.findViewById<EditText>(R.id.et_search).setText("Garden")
        h.settle()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(list.isShown && list.childCount > 0)
    }

    /** Home's communities list, then a finger on its search. */
    private fun openSearch(): HomeHost {
        val h = HomeHost()
        h.find(MainFragment::class.java)!!.requireView().findViewById<View>(R.id.tv_communities).performClick()
        h.settle()
        Start.touch(h.find(CommunitiesFragment::class.java)!!.requireView().findViewById(R.id.tv_search))
        return h
    }
}
