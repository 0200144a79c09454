package com.telveza.vrhouse.decorate.feature.clue

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment
import com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel
import com.telveza.vrhouse.decorate.feature.clue.edit.BottomSelectStringDialog
import com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditFragment
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageFragment
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.scrolledWhole
import com.telveza.vrhouse.decorate.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClueTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openDetail(id: Int): ClueDetailFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClueActivity::class.java)
            .setData(Uri.parse("kf://clue/detail?clueId=$id"))
        val activity = Robolectric.buildActivity(ClueActivity::class.java, intent).setup().get()
        Start.settle()
        val host = activity.supportFragmentManager.findFragmentByTag("clue") as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ClueDetailFragment
    }

    /**
     * A clue tapped in home's clue tab opens its detail (kf://clue/detail?clueId=...), which loads
     * the clue and shows its view history; its call button dials, its status can be changed, its edit (kf://clue/edit)
     * saves a new name and area that the detail then shows, and its "create owner" saves the clue's customer.
     */
    @Test
    fun clueDetailLoadsAndStatusChanges() {
        grantServices("13800000001", "CustomerClues")
        val home = HomeHost()
        home.home.binding!!.bnvMenu.findViewById<View>(R.id.manageScreen)!!.performClick()
        home.settle()
        val list = home.find(ClueManageFragment::class.java)!!
        val row = list.allClues.indexOfFirst { it.model.id == 4002 }
        home.tapIn(list.binding!!.rvClues, row)
        val activity = Start.launch(home.started.last()) as ClueActivity
        Start.settle()
        val host = activity.supportFragmentManager.findFragmentByTag("clue") as NavHostFragment
        assertEquals(R.id.clueDetailScreen, host.navController.currentDestination?.id)
        val fragment = host.childFragmentManager.primaryNavigationFragment as ClueDetailFragment
        assertEquals("4002", fragment.clueId)
        val vm = fragment.viewModel as ClueDetailViewModel
        assertEquals("Visitor 8842", vm.clueModel.value!!.customerName)
        assertTrue(vm.clueViewHistory.value!!.isNotEmpty())
        assertTrue(Start.texts(fragment.requireView()).any { it.contains("Visitor 8842") })
        // Its view history lies below the clue's info, which scrolls: the history's row is seen whole.
        val history = fragment.binding!!.rvDetailClueHistory.getChildAt(0)
        history.requestRectangleOnScreen(Rect(0, 0, history.width, history.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect()
        assertTrue(seen.toString(), history.getGlobalVisibleRect(seen) && seen.height() == history.height)
        assertTrue(Start.texts(history).toString(), Start.texts(history).contains("第1次浏览该微官网"))
        // The call button says what it does, and the number it offers dials the clue's phone.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        assertEquals("Call", fragment.binding!!.btnDetailClueHarass.text.toString())
        Start.touch(fragment.binding!!.btnDetailClueHarass)
        Start.touch(fragment.parentFragmentManager.findFragmentByTag("Call")!!.requireView().findViewById(R.id.tv_number))
        val dialed = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:13900000099", dialed.action to dialed.dataString)

        val next = if (vm.clueModel.value!!.status == 20) "潜在" to 10 else "高意向" to 20
        fragment.showSelectStatusDialog()
        Start.settle()
        val dialog = fragment.parentFragmentManager.findFragmentByTag("status") as BottomSelectStringDialog
        dialog.selectAction!!.invoke(next)
        Start.settle()
        assertEquals(next.second, vm.clueModel.value!!.status)

        Start.touch(fragment.requireView().findViewById(R.id.tv_detail_clue_edit))
        assertEquals(R.id.clueEditScreen, host.navController.currentDestination?.id)
        assertEquals("4002", host.navController.currentBackStackEntry!!.arguments!!.getString("clueId"))
        val edit = (host.childFragmentManager.primaryNavigationFragment as ClueEditFragment).binding!!
        edit.etName.setText("Zhou Lan")
        edit.etAreaValue.setText("102.5")
        // The form scrolls: the note typed by finger shows its count, and the count and the share value come whole into view.
        Start.touch(edit.etNote)
        edit.etNote.setText("Call after six")
        for ((view, text) in listOf(edit.tvShareValue to "Wang Wei", edit.tvInputRemind to "14/200")) {
            assertTrue("$view has no height", view.height > 0)
            scrolledWhole(view)
            assertEquals(text, view.text.toString())
        }
        Start.touch(edit.btnDetailClueUpdate)
        assertEquals(R.id.clueDetailScreen, host.navController.currentDestination?.id)
        val shown = Start.texts((host.childFragmentManager.primaryNavigationFragment as ClueDetailFragment).requireView())
        assertTrue(shown.toString(), shown.any { it.contains("Zhou Lan") } && shown.any { it.contains("102.5m²") })

        // Its "create owner" opens the new customer, whose Create (below a phone's screen until the form scrolls) saves it for the clue.
        Start.touch((host.childFragmentManager.primaryNavigationFragment as ClueDetailFragment).binding!!.btnDetailCreateOwner)
        val create = Start.launch(shadowOf(app).nextStartedActivity) as OwnerCreateActivity
        create.findViewById<EditText>(R.id.et_name).setText("Zhou Lan")
        Start.touch(create.findViewById(R.id.act_owner_create_v14))
        assertTrue(create.isFinishing)
        val made = runBlocking { CustomerRepository().getCustomerList(key = "Zhou Lan").first() }.rows
        assertEquals(listOf(4002), made.map { it.customerConsultAggregationId })
    }

    /** A clue of another account is not shown: the detail stays empty. */
    @Test
    fun otherAccountsClueIsNotLoaded() {
        signIn("13800000003")
        val vm = openDetail(4001).viewModel as ClueDetailViewModel
        assertEquals(null, vm.clueModel.value)
    }

    /** With no clue loaded, "create owner" only says so: no customer page opens without the clue's id. */
    @Test
    fun createOwnerWithoutClueOpensNothing() {
        signIn("13800000003")
        val fragment = openDetail(4001)
        shadowOf(app).clearNextStartedActivities()
        Start.touch(fragment.binding!!.btnDetailCreateOwner)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
