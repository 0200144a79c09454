package com.telveza.vrhouse.decorate.feature.collaborator

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CollaboratorTest {

    /**
     * With collaborators bought, "add collaborators" on one of the owner's designs lists its team; the owner adds a
     * colleague from the organisation, then removes them from their rights card.
     */
    @Test
    fun collaboratorsAreListedAndAdded() {
        grantServices("13800000001", "Collaborator")
        val h = HomeHost()
        h.designMore("Lakeside", "pkg-d-3002")
        h.tapMenu("添加协作者")
        val activity = h.launch(CollaboratorActivity::class.java)
        val vm = activity.viewModel as CollaboratorViewModel
        assertTrue(vm.collaboratorListModel.value!!.isOwner == true)
        // The owner alone is on this design's team, as its manager.
        val admins = activity.findViewById<RecyclerView>(R.id.rv_admins)
        assertTrue(admins.childCount > 0 && admins.getChildAt(0).height > 0)
        // The organisation opens from its row and lists the colleagues.
        Start.touch(activity.findViewById(R.id.iv_organization))
        val colleagues = activity.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(colleagues.childCount > 0 && colleagues.getChildAt(0).height > 0)
        // A colleague's row chooses them, and "Add" adds them and goes back to the team.
        val organisation = (colleagues.adapter as OrganizationListAdapter).data
        val at = organisation.indexOfFirst { it.model.userId != 1001 }
        Start.touch(colleagues.layoutManager!!.findViewByPosition(at)!!)
        Start.touch(activity.findViewById(R.id.stv_add))
        val team = activity.findViewById<RecyclerView>(R.id.rv_collaborators)
        assertTrue(team.childCount > 0 && team.getChildAt(0).height > 0)
        assertTrue(Start.texts(team).toString(), Start.texts(team).contains(organisation[at].model.userName))
        // Their rights open their card, whose Remove takes them off the team.
        Start.touch(team.getChildAt(0).findViewById(R.id.tv_rights))
        // The card slides open as the screen is drawn; a finger on the search row behind it lands on the card.
        repeat(2) { Start.screenshot(File("target/collaborator-card.png")); Thread.sleep(400) }
        Start.touch(activity.findViewById(R.id.stv_search))
        assertEquals(R.id.collaboratorManageScreen,
            Navigation.findNavController(activity, R.id.nav_host_collaborator).currentDestination?.id)
        Start.touch(activity.findViewById(R.id.tv_remove))
        assertEquals(listOf<Int>(), vm.collaboratorListModel.value!!.collaborators.map { it.userId })
    }

    /** A user who is not a manager of the design can't add anyone. */
    @Test
    fun nonManagerCannotAdd() {
        signIn("13800000003")
        val activity = Start.run(".feature.collaborator.CollaboratorActivity", "packageId=pkg-d-3001")
            as CollaboratorActivity
        val vm = activity.viewModel as CollaboratorViewModel
        assertEquals(false, runBlocking { vm.addCollaboratorByOrganization(listOf(1002)).first() })
    }
}
