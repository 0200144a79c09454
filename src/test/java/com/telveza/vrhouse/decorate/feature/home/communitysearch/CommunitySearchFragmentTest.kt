package com.telveza.vrhouse.decorate.feature.home.communitysearch

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.communities.ItemCommunityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunitySearchFragmentTest {
    /** The community search from home finds public communities by name. */
    @Test
    fun communitySearchFindsByName() {
        val h = HomeHost()
        h.open("kf://decorate/community/search")
        val search = h.find(CommunitySearchFragment::class.java)!!
        search.searchInput.set("Lakeside")
        search.requireView().findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        h.settle()
        val names = search.adapter.data.map { (it as ItemCommunityViewModel).name.get() }
        assertTrue(names.isNotEmpty())
        assertTrue(names.all { it!!.contains("Lakeside") })
    }
}
