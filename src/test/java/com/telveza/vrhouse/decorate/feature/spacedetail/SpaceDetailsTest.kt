/*
 * Robolectric tests of the detail screen for space 3001, run after signIn and online. The first
 * reads the layout, address and both package lists from the view model, then opens the snapshot
 * list and touches a row to start X5WebActivity.Web1. The second taps design pkg-d-3003 to open
 * its page, then uses the row's more sheet and a confirm dialog to delete it. It checks the result
 * on the server and in the adapter. Start.settle runs between steps so that each click's posted
 * work finishes before anything is asserted.
 */
package com.telveza.vrhouse.decorate.feature.spacedetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.feature.dlg.more.SpaceDetailMoreDialog
import com.telveza.vrhouse.decorate.online
import com.telveza.vrhouse.decorate.signIn
import com.telveza.widget.middle.MiddleDialog
import com.telveza.web.X5WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpaceDetailsTest {

    /** A house's detail shows its layout and address and lists its designs and site archives; an archive's row, shown after "Snapshots", opens it. */
    @Test
    fun spaceDetailListsDesignsAndSnapshots() {
        signIn()
        online()
        // The asserted layout, address and package ids are the values held for space 3001.
        val activity = Start.run(".feature.spacedetail.SpaceDetailsActivity", "spaceId:int=3001") as SpaceDetailsActivity
        val vm = activity.viewModel as SpaceDetailsViewModel
        assertEquals("户型：3室2厅", vm.spaceLayout.get())
        assertTrue(vm.spaceLocation.get()!!.startsWith("位置：Sunrise Garden"))
        assertTrue(vm.designListLiveData.value!!.any { it.entity.packageId == "pkg-d-3001" })
        assertTrue(vm.snapshotListLiveData.value!!.any { it.entity.packageId == "pkg-s-3001" })

        // The archive tab is touched first so that the snapshot list is the one laid out; the row
        // is then found by its adapter index rather than assumed to be first.
        Start.touch(activity.findViewById(R.id.tv_decorate_archive))
        val archives = activity.findViewById<RecyclerView>(R.id.space_snapshot_recycle)
        val at = (archives.adapter as SpaceDetailListAdapter).data.indexOfFirst { it.entity.packageId == "pkg-s-3001" }
        // findViewByPosition gives null for a row that is not laid out, so the !! fails the test
        // if the archive row is not on screen.
        Start.touch(archives.layoutManager!!.findViewByPosition(at)!!.findViewById(R.id.cl_item))
        assertEquals(X5WebActivity.Web1::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** A design of the house opens its page; its more sheet asks, then deletes it on the server. */
    @Test
    fun designOpensAndIsDeletedFromItsMoreSheet() {
        signIn()
        online()
        val activity = Start.run(".feature.spacedetail.SpaceDetailsActivity", "spaceId:int=3001") as SpaceDetailsActivity
        val list = activity.binding!!.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.space_design_recycle)
        // The second draft of the space: the first stays for the other jobs' tests.
        val draft = (list.adapter as SpaceDetailListAdapter).data.indexOfFirst { it.entity.packageId == "pkg-d-3003" }
        // If indexOfFirst finds no pkg-d-3003 it gives -1, the lookup returns null, and the !!
        // fails here.
        val item = list.findViewHolderForAdapterPosition(draft)!!.itemView

        val target = item.findViewById<View>(R.id.cl_item)
        // The row is shown and its tap target covers it.
        assertTrue(target.isShown && target.height == item.height)
        target.performClick()
        Start.settle()
        assertEquals(X5WebActivity.Web1::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        item.findViewById<View>(R.id.iv_more).performClick()
        Start.settle()
        // single() fails if no more sheet is open or if more than one is.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SpaceDetailMoreDialog>().single()
        val root = sheet.contentView!!
        // A design's sheet offers editing but hides the entry into a snapshot.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_space_edit_design).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_space_into_snap).visibility)
        root.findViewById<View>(R.id.tv_space_delete).performClick()
        Start.settle()
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<MiddleDialog>().single()
        assertEquals("是否删除此设计方案", ask.title.get())
        // btn_active is the dialog's confirm; the delete goes ahead only after it.
        ask.view!!.findViewById<TextView>(R.id.btn_active).performClick()
        Start.settle()

        // The space is read back straight from the service with runBlocking, so the deletion is
        // checked on the server and not only in the UI.
        val held = runBlocking { DecorateRetrofitClient.service.getSpaceDetail(3001) }.payload!!
        assertFalse(held.designs!!.any { it.packageId == "pkg-d-3003" })
        // The other design and the snapshot must survive, so only the chosen package was removed.
        assertTrue(held.designs!!.any { it.packageId == "pkg-d-3001" })
        assertTrue(held.snapshots!!.any { it.packageId == "pkg-s-3001" })
        assertTrue(activity.supportFragmentManager.fragments.none { it is SpaceDetailMoreDialog })
        // The adapter must drop the row without reopening the screen.
        assertTrue((list.adapter as SpaceDetailListAdapter).data.none { it.entity.packageId == "pkg-d-3003" })
    }
}
