package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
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
import com.telveza.vrhouse.decorate.whole
import com.telveza.vrhouse.decorate.over
import com.telveza.vrhouse.decorate.inRow
import com.telveza.vrhouse.decorate.type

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
     * typed by finger on its house page (each label over its own field, every field and Save on the
     * screen); the info page shows the house's details in view, each beside its label, and the search
     * shows the saved name and house. With the Homeowner service the owner and house rows show too.
     */
    @Test
    fun editInfoSavesTheNameAndTheHouse() {
        grantServices("13800000001", "SpaceDesignManage", "Homeowner")
        val h = HomeHost()
        h.designMore("Sunrise", "pkg-d-3001")
        h.tapMenu("编辑信息")
        val edit = h.launch(SpaceOwnerInfoEditActivity::class.java)
        fun <T : View> Activity.v(id: Int) = findViewById<T>(id)
        inRow(edit.v(R.id.tv_owner_name_title), edit.v(R.id.tv_owner_name_value), edit.v(R.id.iv_turn_select_owner))
        inRow(edit.v(R.id.tv_owner_house), edit.v(R.id.tv_owner_space_name))
        inRow(edit.v(R.id.tv_design_name), edit.v(R.id.et_name_input))
        val name = "Sunrise Garden ${System.nanoTime() % 100000}"
        type(edit.v(R.id.et_name_input), name)
        Start.touch(edit.v(R.id.tv_house_info_edit)) { h.settle() }
        val asked = shadowOf(edit).nextStartedActivityForResult.intent
        val house = Robolectric.buildActivity(SpaceEditActivity::class.java, asked).setup().get()
        h.settle()
        over(house.v(R.id.tv_community_name_title), house.v(R.id.tv_community_name_value))
        inRow(house.v(R.id.tv_community_name_value), house.v(R.id.act_space_edit_v4))
        over(house.v(R.id.tv_community_address_title), house.v(R.id.et_community_address_value))
        over(house.v(R.id.tv_space_no_title), house.v(R.id.et_space_no_value))
        over(house.v(R.id.tv_space_layout_title), house.v(R.id.et_space_layout_value1))
        over(house.v(R.id.tv_space_area_title), house.v(R.id.et_space_area_value))
        val typed = listOf(R.id.et_community_address_value to "Sunrise Garden, Building 3", R.id.et_space_no_value to "3-1203",
            R.id.et_space_layout_value1 to "4", R.id.et_space_layout_value2 to "2", R.id.et_space_area_value to "120.5")
        typed.forEach { (id, text) -> type(house.v(id), text) }
        inRow(house.v(R.id.et_space_no_value), house.v(R.id.tv_space_no_length), house.v(R.id.iv_space_no_clear))
        assertEquals("6/15", house.v<TextView>(R.id.tv_space_no_length).text.toString())
        inRow(house.v(R.id.et_space_layout_value1), house.v(R.id.tv_space_layout_unit1), house.v(R.id.et_space_layout_value2),
            house.v(R.id.tv_space_layout_unit2))
        inRow(house.v(R.id.et_space_area_value), house.v(R.id.tv_space_layout_unit))
        Start.touch(house.v(R.id.act_space_edit_v2)) // save
        val result = shadowOf(house).resultIntent
        assertEquals(listOf("Sunrise Garden, Building 3", "3-1203", "4室2厅", "120.5"),
            listOf("address", "spaceNo", "layout", "area").map { result.getStringExtra(it) })
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, result)
        h.settle()
        for ((label, value) in listOf(R.id.tv_name_title to R.id.tv_name_value, R.id.tv_address_title to R.id.tv_address_value,
                R.id.tv_number_title to R.id.tv_number_value, R.id.tv_layout_title to R.id.tv_layout_value)) {
            inRow(edit.v(label), edit.v(value))
        }
        inRow(edit.v(R.id.tv_area_title), edit.v(R.id.tv_area_value), edit.v(R.id.tv_area_value_measure))
        assertEquals(listOf("Sunrise Garden", "3-1203", "4室2厅", "120.5"),
            listOf(R.id.tv_name_value, R.id.tv_number_value, R.id.tv_layout_value, R.id.tv_area_value).map { edit.v<TextView>(it).text.toString() })
        Start.touch(edit.v(R.id.act_space_owner_info_edit_v3)) { h.settle() } // save
        assertTrue(edit.isFinishing)
        val saved = h.searchDesigns(name).designs().single()
        assertEquals(listOf("pkg-d-3001", "3-1203", "4室2厅", "Sunrise Garden, Building 3"), listOf(saved.packageId, saved.spaceNo, saved.layout, saved.address))
        assertEquals(120.5, saved.area!!, 0.01)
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

    /** A miss after a hit empties the list: the hit's designs do not stay under the empty text. */
    @Test
    fun aMissAfterAHitEmptiesTheList() {
        val h = HomeHost()
        assertTrue(h.searchDesigns("Sunrise").designs().isNotEmpty())
        assertTrue(h.searchDesigns("Maple Terrace").designs().isEmpty())
    }

    /** The archives tab picked on the search stays picked when the user comes back to the screen. */
    @Test
    fun thePickedTabStaysOnReturn() {
        grantServices("13800000001", "SpaceDesign", "SpaceSnapshot")
        val h = HomeHost()
        val search = h.searchDesigns("Sunrise")
        Start.touch(search.binding.tvArchiveTab) { h.settle() }
        assertEquals(2, search.tabStateId.get())
        h.controller.pause().resume()
        h.settle()
        assertEquals(2, search.tabStateId.get())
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
