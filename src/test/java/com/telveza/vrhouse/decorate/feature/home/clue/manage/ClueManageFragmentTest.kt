package com.telveza.vrhouse.decorate.feature.home.clue.manage

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchFragment
import com.telveza.vrhouse.decorate.grantServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClueManageFragmentTest {
    /** With clues bought, the manage tab lists the user's clues; a clue's row opens it; calling its number asks first, then dials;
     *  choosing the sharer "Wang Wei" in the share filter lists only the clue he shared, and the time filter's "today" none;
     *  the search finds Chen Jie by name and Visitor 8842 by phone (ClueTest renames him), each row shown whole below the search box
     *  and opened by a finger. */
    @Test
    fun clueTabListsCluesAndCallsANumber() {
        val (h, clues) = clueTab()
        assertTrue(clues.allClues.any { it.model.customerName == "Chen Jie" })
        val rows = clues.binding!!.rvClues
        assertTrue(rows.childCount > 0 && rows.getChildAt(0).height > 0)
        Start.touch(rows.getChildAt(0))
        h.settle()
        assertEquals("kf://clue/detail?clueId=${clues.allClues[0].model.id}", h.started.last().dataString)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val call = (clues.binding!!.rvClues.adapter as ClueAdapter).clickCallAction!!
        call("")
        h.settle()
        assertEquals(null, h.find(CallNumberDialog::class.java))
        call("13900000011")
        h.settle()
        val dialog = h.find(CallNumberDialog::class.java)!!
        dialog.requireView().findViewById<View>(R.id.tv_number).performClick()
        h.settle()
        assertEquals(Intent.ACTION_CALL, h.started.last().action)
        assertEquals("tel:13900000011", h.started.last().dataString)

        Start.touch(clues.binding!!.cvClueShare)
        val sharers = clues.binding!!.clFilter.findViewById<RecyclerView>(R.id.rv_filter)
        h.tapIn(sharers, (sharers.adapter as ClueShareFilterAdapter).data.indexOfFirst { it.first == "Wang Wei" })
        Start.touch(clues.binding!!.clFilter.findViewById(R.id.btn_confirm))
        assertEquals(listOf(4002), clues.allClues.map { it.model.id })

        // The time filter's 今日, tapped and confirmed, keeps only clues visited today: none.
        Start.touch(clues.binding!!.cvClueTime)
        Start.touch(clues.binding!!.clFilter.findViewById<RecyclerView>(R.id.rv_filter).layoutManager!!.findViewByPosition(0)!!)
        assertEquals(true, clues.pullDownTime.get())
        Start.touch(clues.binding!!.clFilter.findViewById(R.id.btn_confirm))
        assertEquals(clues.getDay(0) + " 00:00:00", clues.timeFilter.first())
        assertEquals(listOf<Int>(), clues.allClues.map { it.model.id })

        Start.touch(clues.binding!!.cvSearch)
        val search = h.find(ClueSearchFragment::class.java)!!.binding!!
        for ((key, clue) in listOf("Chen Jie" to 4001, "13900000099" to 4002)) {
            search.etSearch.setText(key)
            h.settle()
            val row = search.rvSearchClue.getChildAt(0)
            val (seen, box) = Rect() to Rect()
            assertTrue(seen.toString(), row.getGlobalVisibleRect(seen) && seen.height() == row.height
                && search.cvSearch.getGlobalVisibleRect(box) && seen.top >= box.bottom)
            Start.touch(row)
            h.settle()
            assertEquals("kf://clue/detail?clueId=$clue", h.started.last().dataString)
        }
    }

    /** A filter panel closed by its confirm opens again on the next tap of its tab. */
    @Test
    fun aConfirmedFilterPanelOpensAgainOnOneTap() {
        val clues = clueTab().second
        Start.touch(clues.binding!!.cvClueTime)
        Start.touch(clues.binding!!.clFilter.findViewById(R.id.btn_confirm))
        assertEquals(false, clues.pullDownTime.get())
        Start.touch(clues.binding!!.cvClueTime)
        assertEquals(true, clues.pullDownTime.get())
    }

    /** Home's manage tab as 13800000001 with clues bought: home and its clue list. */
    private fun clueTab(): Pair<HomeHost, ClueManageFragment> {
        grantServices("13800000001", "CustomerClues")
        val h = HomeHost()
        h.tab(R.id.manageScreen)
        return h to h.find(ClueManageFragment::class.java)!!
    }
}
