package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.Manifest
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity
import com.telveza.vrhouse.decorate.feature.dlg.DownloadDialog
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DecoSearchFragmentTest {
    private fun HomeHost.searchDesigns(key: String): DecoSearchFragment {
        val search = find(DecoSearchFragment::class.java) ?: run { open("kf://decorate/search?mode=0"); find(DecoSearchFragment::class.java)!! }
        search.nameInput.set(key)
        search.refreshAction()
        settle()
        return search
    }

    /** A seed design as the app reads its details (layoutStylesCount 2 for pkg-d-3001, 0 for pkg-d-3002). */
    private fun HomeHost.design(packageId: String) =
        runBlocking { home.viewModel!!.propertyListRepository.getDesignDetails(packageId).first() }

    private fun DecoSearchFragment.designs() = designAdapter.data.map { it as SpaceDesignModel }

    /** Search finds designs by name; "copy" on a design without renders copies it at once, and delete removes the copy. */
    @Test
    fun searchCopyAndDeleteADesign() {
        val h = HomeHost()
        val search = h.searchDesigns("Lakeside")
        val before = search.designs()
        val lakeside = h.design("pkg-d-3002")

        OpenDesignMoreAction(lakeside, search)()
        h.settle()
        val copy = search.designs().first { it.packageId !in before.map { b -> b.packageId } }

        var deleted = false
        h.home.viewModel!!.deleteDesign(copy, { deleted = true })
        h.settle()
        assertTrue(deleted)
        assertFalse(h.searchDesigns("Lakeside").designs().any { it.packageId == copy.packageId })
        assertTrue(before.all { it.spacePackageName!!.contains("Lakeside") })
    }

    /** An empty search sends nothing: the list empties and the cover shows. */
    @Test
    fun emptySearchClearsTheList() {
        val h = HomeHost()
        val search = h.searchDesigns("Sunrise")
        assertTrue(search.designs().isNotEmpty())
        h.searchDesigns("")
        assertTrue(search.designs().isEmpty())
        assertEquals(View.VISIBLE, search.binding.vTabCover.visibility)
    }

    /** The search deep link's mode picks the tab: 1 archives, 2 enterprise library, others designs. */
    @Test
    fun searchModeSelectsTheTab() {
        val h = HomeHost()
        for ((mode, tab) in listOf("1" to 2, "2" to 4, "x" to 1)) {
            h.open("kf://decorate/search?mode=$mode")
            assertEquals(tab, h.find(DecoSearchFragment::class.java)!!.tabStateId.get())
            h.nav.popBackStack()
            h.settle()
        }
    }

    /** Download floor plan opens the download dialog once storage may be written. */
    @Test
    fun downloadFloorPlanOpensTheDialog() {
        val h = HomeHost()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val design = h.searchDesigns("Sunrise").designs().first()
        DownloadFloorPlanAction(design)()
        h.settle()
        assertNotNull(h.find(DownloadDialog::class.java))
    }

    /** CAD export opens the CAD download for a design with rendered styles; one without styles stays. */
    @Test
    fun cadExportNeedsRenderedStyles() {
        val h = HomeHost()
        val search = h.searchDesigns("Sunrise")
        val styled = h.design("pkg-d-3001")
        for (design in listOf(styled, h.design("pkg-d-3002"))) {
            search.lifecycleScope.launch(Dispatchers.IO) { search.exportCad(design) }
            h.settle()
        }
        val cad = h.started.filter { it.component?.className == CADDownloadActivity::class.java.name }
        assertEquals(listOf(styled.packageId), cad.map { it.getStringExtra("packageId") })
    }
}
