package com.telveza.vrhouse.decorate.feature.helpcenter

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {

    @Before
    fun setUp() {
        signIn()
    }

    private fun open(): FragmentActivity {
        val activity = Start.run(".feature.helpcenter.HelpCenterActivity") as FragmentActivity
        Start.settle()
        return activity
    }

    private fun nav(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun current(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The main page shows the video groups and the article groups as tabs with their articles. */
    @Test
    fun mainPageShowsVideoAndArticleGroups() {
        val activity = open()
        val texts = Start.windows().flatMap { Start.texts(it) }
        assertTrue(texts.toString(), texts.contains("Basics"))
        assertTrue(texts.toString(), texts.contains("Tour of the app"))
        assertTrue(texts.toString(), texts.contains("Getting started"))
        assertTrue(texts.toString(), texts.contains("Create your first customer"))
        assertEquals(R.id.mainScreen, nav(activity).currentDestination?.id)
    }

    /** Search: the keyword list, then the articles whose names hold the typed text. */
    @Test
    fun searchFindsArticlesByName() {
        val activity = open()
        (current(activity) as MainFragment).gotoSearchAction()
        Start.settle()
        val search = current(activity) as SearchFragment
        assertTrue(Start.texts(search.requireView()).contains("floor plan"))

        search.binding.etSearch.setText("design")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Start.settle()
        val texts = Start.texts(search.requireView())
        assertTrue(texts.toString(), texts.contains("Apply a style to a design"))
        assertTrue(texts.toString(), !texts.contains("Create your first customer"))
    }
}
