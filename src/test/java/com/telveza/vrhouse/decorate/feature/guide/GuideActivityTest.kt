/*
 * Checks that each guide link resolves to GuideActivity and that the page the nav host shows is
 * the expected fragment, carrying the values the link encodes. open() confirms that the package
 * manager resolves the link to GuideActivity, then builds and sets up that activity with the link
 * made explicit. page() reads the nav host's primary navigation fragment, so it only works on an
 * activity that has been set up.
 */
package com.telveza.vrhouse.decorate.feature.guide

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The guide pages, each opened by the kf://guide link the app sends. */
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    /**
     * Resolving with flags 0 proves that the link alone finds GuideActivity; the copied intent
     * then gets an explicit class, so Robolectric builds exactly that activity while keeping the
     * link's data.
     */
    private fun open(link: Intent): GuideActivity {
        val app = RuntimeEnvironment.getApplication()
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(GuideActivity::class.java.name, target)
        return Robolectric.buildActivity(GuideActivity::class.java, Intent(link).setClassName(app, target)).setup().get()
    }

    private fun page(screen: GuideActivity): Fragment = (screen.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    @Test
    fun eachLinkOpensItsPageWithItsValues() {
        assertTrue(page(open(DesignCreateFragment.getIntent())) is DesignCreateFragment)
        val tip = page(open(CommunityFragment.getIntent(hashMapOf("topView" to arrayListOf(10, 20, 300, 400),
            "filterView" to arrayListOf(0, 500, 300, 60)))))
        assertTrue(tip is CommunityFragment)
        // The arguments arrive as strings: from topView 10, 20, 300, 400 the page reads x1 as "10"
        // and h1 as "400", and from filterView 0, 500, 300, 60 it reads y2 as "500".
        assertEquals(listOf("10", "400", "500"), listOf("x1", "h1", "y2").map { tip.requireArguments().getString(it) })
        val step = page(open(MapStepFragment.getIntent(2)))
        assertEquals("2", step.requireArguments().getString("step"))
    }

    /** A style's video link keeps its whole query, so the video page gets the full url. */
    @Test
    fun videoLinkKeepsTheWholeUrl() {
        // The query holds an "&", so a url cut at its first parameter would fail the equality.
        val url = "https://files.vendor.example/video/style.mp4?Expires=99&Signature=abc"
        assertEquals(url, page(open(VideoFragment.getIntent(url))).requireArguments().getString("url"))
    }

    @Test
    fun theFirstMapStepLeadsToTheSecondWhichEndsTheGuide() {
        val screen = open(MapStepFragment.getIntent(1))
        (page(screen) as MapStepFragment).close()
        // Closing step 1 navigates within the same activity, so the screen is settled before the
        // second page is read.
        Start.settle()
        val second = page(screen) as MapStepFragment
        assertEquals("2", second.requireArguments().getString("step"))
        second.close()
        assertTrue(screen.isFinishing)
    }
}
