package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity
import com.telveza.vrhouse.decorate.feature.dlg.DownloadDialog
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.editandsearch.spaceedit.SpaceEditActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.widget.middle.MiddleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DecoSearchFragmentTest {
    private fun DecoSearchFragment.designs() = designAdapter.data.map { it as SpaceDesignModel }

    /**
     * An unpaid account gets no enterprise library on the decorate tab, and "more" on its own design
     * offers only delete (its role), none of the bought entries.
     */
    @Test
    fun anUnpaidAccountGetsNothingBought() {
        grantServices("13800000001")
        val h = HomeHost()
        h.tab(R.id.decorateScreen)
        assertEquals(View.GONE, h.home.findViewById<View>(R.id.tv_enterprise_lib_tab).visibility)
        assertEquals(null, h.find(EnterpriseLibFragment::class.java))
        h.designMore("Lakeside", "pkg-d-3002")
        assertEquals(listOf("删除"), h.menu())
    }

    /** Search finds designs by name; with copying bought, "copy" on a design without renders copies it at once, and delete removes the copy. */
    @Test
    fun searchCopyAndDeleteADesign() {
        grantServices("13800000001", "SpaceDesignCopy")
        val h = HomeHost()
        val search = h.searchDesigns("Lakeside")
        val before = search.designs()
        assertTrue(before.all { it.spacePackageName.contains("Lakeside") })

        h.designMore("Lakeside", "pkg-d-3002")
        h.tapMenu("复制户型")
        h.settle()
        val copy = search.designs().first { it.packageId !in before.map { b -> b.packageId } }

        h.designMore("Lakeside", copy.packageId)
        h.tapMenu("删除")
        h.find(MiddleDialog::class.java)!!.activeAction.execute()
        h.settle()
        assertFalse(h.searchDesigns("Lakeside").designs().any { it.packageId == copy.packageId })
    }

    /**
     * With design management bought, "edit info" on a design saves its new name with the house
     * number changed on its house page; the search shows both.
     */
    @Test
    fun editInfoSavesTheNameAndTheHouse() {
        grantServices("13800000001", "SpaceDesignManage")
        val h = HomeHost()
        h.designMore("Sunrise", "pkg-d-3001")
        h.tapMenu("编辑信息")
        val edit = h.launch(SpaceOwnerInfoEditActivity::class.java)
        val name = "Sunrise Garden ${System.nanoTime() % 100000}"
        edit.findViewById<EditText>(R.id.et_name_input).setText(name)
        edit.findViewById<View>(R.id.iv_house_info_edit).performClick()
        h.settle()
        val asked = shadowOf(edit).nextStartedActivityForResult.intent
        val house = Robolectric.buildActivity(SpaceEditActivity::class.java, asked).setup().get()
        h.settle()
        house.findViewById<EditText>(R.id.et_space_no_value).setText("3-1203")
        house.findViewById<View>(R.id.act_space_edit_v2).performClick() // save
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, shadowOf(house).resultIntent)
        edit.findViewById<View>(R.id.act_space_owner_info_edit_v3).performClick() // save
        h.settle()
        assertTrue(edit.isFinishing)
        val saved = h.searchDesigns(name).designs().single()
        assertEquals("pkg-d-3001" to "3-1203", saved.packageId to saved.spaceNo)
    }

    /** A miss shows its text whole, a hit hides it; an empty search sends nothing: the list empties and the cover shows. */
    @Test
    fun emptySearchClearsTheList() {
        val h = HomeHost()
        val empty = h.searchDesigns("Maple Terrace").requireView().findViewById<TextView>(R.id.tv_empty_data)
        val shown = Rect()
        assertTrue(empty.text.isNotEmpty() && empty.getGlobalVisibleRect(shown) && shown.height() == empty.height)
        val search = h.searchDesigns("Sunrise")
        assertTrue(search.designs().isNotEmpty())
        assertFalse(empty.isShown)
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

    /** With floor plan downloads bought, "download floor plan" opens the download dialog once storage may be written. */
    @Test
    fun downloadFloorPlanOpensTheDialog() {
        grantServices("13800000001", "DownloadFloorPlan")
        val h = HomeHost()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        h.designMore("Sunrise", "pkg-d-3001")
        h.tapMenu("下载户型图")
        assertNotNull(h.find(DownloadDialog::class.java))
    }

    /** With CAD export bought, "export CAD" opens the CAD download for a design with rendered styles; one without styles stays. */
    @Test
    fun cadExportNeedsRenderedStyles() {
        grantServices("13800000001", "ExportCAD")
        val h = HomeHost()
        for ((key, design) in listOf("Sunrise" to "pkg-d-3001", "Lakeside" to "pkg-d-3002")) {
            h.designMore(key, design)
            h.tapMenu("导出CAD")
        }
        val cad = h.started.filter { it.component?.className == CADDownloadActivity::class.java.name }
        assertEquals(listOf("pkg-d-3001"), cad.map { it.getStringExtra("packageId") })
    }
}
