package com.telveza.vrhouse.decorate.feature.clue

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailFragment
import com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel
import com.telveza.vrhouse.decorate.feature.clue.edit.BottomSelectStringDialog
import com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditFragment
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageFragment
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClueTest {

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
     * the clue and its view history; its status can be changed, and its edit (kf://clue/edit) saves a new name and area that the detail then shows.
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
        Start.touch(edit.btnDetailClueUpdate)
        assertEquals(R.id.clueDetailScreen, host.navController.currentDestination?.id)
        val shown = Start.texts((host.childFragmentManager.primaryNavigationFragment as ClueDetailFragment).requireView())
        assertTrue(shown.toString(), shown.any { it.contains("Zhou Lan") } && shown.any { it.contains("102.5m²") })
    }

    /** A clue of another account is not shown: the detail stays empty. */
    @Test
    fun otherAccountsClueIsNotLoaded() {
        signIn("13800000003")
        val vm = openDetail(4001).viewModel as ClueDetailViewModel
        assertEquals(null, vm.clueModel.value)
    }
}
