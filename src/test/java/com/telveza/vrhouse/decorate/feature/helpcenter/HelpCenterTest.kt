/*
 * Tests the help centre as home's learn button opens it: the main page's groups, keyword search,
 * an article's deep link with its JavaScript bridge, and the format of video durations. open()
 * clicks iv_learn and then builds the last intent that HomeHost recorded, cast to
 * HelpCenterActivity. nav() and current() read the nav controller and the shown fragment from the
 * nav host. Each navigation or bridge event is followed by Start.settle or idle, so that these
 * helpers read the new state.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.entity.HelpVideoNode
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.page as pageAt
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment as HomeMainFragment
import com.telveza.vrhouse.decorate.utils.toDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {

    /** The help centre as home's learn button opens it, through its link kf://help/main. */
    private fun open(): FragmentActivity {
        val home = HomeHost()
        // The click only records the intent; Start.launch then creates the activity from it, and
        // the cast fails if the last started screen is not the help centre.
        home.find(HomeMainFragment::class.java)!!.requireView().findViewById<View>(R.id.iv_learn).performClick()
        home.settle()
        val activity = Start.launch(home.started.last()) as HelpCenterActivity
        Start.settle()
        return activity
    }

    /**
     * Runs the tasks queued on the main looper, so that navigation and bridge replies have
     * finished before the checks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nav(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun current(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The main page shows the video groups and the article groups as tabs with their articles. */
    @Test
    fun mainPageShowsVideoAndArticleGroups() {
        val activity = open()
        // Text is gathered from every open window, not only the activity's own; on failure, the
        // message prints the whole list.
        val texts = Start.windows().flatMap { Start.texts(it) }
        assertTrue(texts.toString(), texts.contains("Basics"))
        assertTrue(texts.toString(), texts.contains("01:35"))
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
        // Before anything is typed, the search page shows its keyword list.
        assertTrue(Start.texts(search.requireView()).contains("floor plan"))

        search.binding.etSearch.setText("design")
        // The keyboard's search action follows the typed text, and the results are checked only
        // after it.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Start.settle()
        val texts = Start.texts(search.requireView())
        assertTrue(texts.toString(), texts.contains("Apply a style to a design"))
        assertTrue(texts.toString(), !texts.contains("Create your first customer"))
    }

    /** An article's deep link opens its page, which shows the article's text; the page asks the app which calls it offers and copies a link. */
    @Test
    fun articleDeepLinkOpensItsPageWithTheBridge() {
        val activity = open()
        nav(activity).navigate("kf://help/question?id=201".toDeepLink())
        idle()
        assertEquals(R.id.questionScreen, nav(activity).currentDestination?.id)
        val container = current(activity)!!.requireView().findViewById<ViewGroup>(R.id.wv_container)
        // The WebView is nested two levels down: wv_container's first child is a ViewGroup whose
        // first child is the WebView.
        val page = (container.getChildAt(0) as ViewGroup).getChildAt(0) as android.webkit.WebView
        // The article id 201 from the link's query ends up as the last segment of the loaded path.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.endsWith("/liveDecoHelp/HelpArticlePage/Article/201"))
        val article = pageAt(shadowOf(page).lastLoadedUrl)
        assertTrue(article, article.contains("<h1>Apply a style to a design</h1>") && article.contains("pick a style sample and confirm"))

        val api = shadowOf(page).getJavascriptInterface("JavaScriptAPI") as QuestionFragment.WebEvent
        // checkFunExist answers by evaluating script whose last arguments are the callback name
        // and "true" or "false": copyLink is offered and shareWechat is not.
        api.postEvent("""{"action":"checkFunExist","params":{"funName":"copyLink"},"callback":"app.onCheck"}""")
        idle()
        assertTrue(shadowOf(page).lastEvaluatedJavascript.endsWith("(\"app.onCheck\",\"true\")"))
        api.postEvent("""{"action":"checkFunExist","params":{"funName":"shareWechat"},"callback":"app.onCheck"}""")
        idle()
        assertTrue(shadowOf(page).lastEvaluatedJavascript.endsWith("(\"app.onCheck\",\"false\")"))
        api.postEvent("""{"action":"copyLink","params":{"link":"https://decogateway.example/a/201"}}""")
        // The clipboard is read without idling, so the copy is expected to happen within the
        // postEvent call itself.
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("https://decogateway.example/a/201", clip.getItemAt(0).text)
    }

    /** Video lengths read as minutes and seconds, with no hour field. */
    @Test
    fun videoDurationsReadAsMinutesAndSeconds() {
        // Only the seconds argument varies; for example, 125 gives "02:05", and 3725 gives
        // "62:05", because minutes past 59 are not carried into hours.
        fun duration(seconds: Int) = HelpVideoNode(1, "v", "", "", seconds, 0).getDurationStr()
        assertEquals("00:07", duration(7))
        assertEquals("00:42", duration(42))
        assertEquals("02:05", duration(125))
        assertEquals("62:05", duration(3725))
    }
}
