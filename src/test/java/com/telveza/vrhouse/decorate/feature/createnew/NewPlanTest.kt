package com.telveza.vrhouse.decorate.feature.createnew

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerActivity
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.telveza.vrhouse.decorate.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.telveza.vrhouse.decorate.labelOf

@RunWith(RobolectricTestRunner::class)
class NewPlanTest {

    /**
     * A new space snapshot from home's "Space snapshot": the owner picked on the owner search fills
     * the house and names the snapshot after it; once the name is cleared, Capture is refused.
     */
    @Test
    fun pickedOwnerNamesThePlanAndEmptyNameIsRefused() {
        grantServices("13800000001", "SpaceSnapshotManage", "Homeowner")
        val home = HomeHost()
        val owner = runBlocking { CustomerRepository().getCustomerById(2001).first() }
        Start.touch(home.find(MainFragment::class.java)!!.requireView().findViewById(R.id.iv_archive))
        home.settle()
        val activity = home.launch(NewPlanActivity::class.java)
        Start.touch(activity.findViewById(R.id.tv_owner_name_value))
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SearchOwnerActivity::class.java.name, search.intent.component!!.className)
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity // taken: the owner search is answered here
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("owner", Gson().toJson(owner)))
        Start.settle()

        val vm = activity.viewModel as NewPlanViewModel
        val house = owner.primarySpace
        assertEquals("存档｜${house.communityName}-${house.spaceNo}", vm.spaceNameInput.get())
        assertEquals(owner.name, activity.binding!!.root.findViewById<android.widget.TextView>(
            com.telveza.vrhouse.decorate.R.id.tv_owner_name_value).text.toString())

        // Snapshot mode as a person sees it: each label over its own field, only the snapshot's Capture.
        val v = { id: Int -> activity.findViewById<android.view.View>(id) }
        assertEquals("Owner", labelOf(v(R.id.tv_owner_name_value)))
        assertEquals("House", labelOf(v(R.id.tv_owner_house_name)))
        assertEquals("Snapshot name", labelOf(v(R.id.tv_space_name)))
        assertEquals("Capture a snapshot with the camera", labelOf(v(R.id.stv_snap_draw)))
        assertEquals(listOf(R.id.stv_snap_draw), listOf(R.id.stv_draw, R.id.stv_leading, R.id.stv_camera,
            R.id.stv_search, R.id.stv_snap_draw).filter { v(it).isShown })

        activity.findViewById<android.widget.EditText>(R.id.tv_space_name).setText("")
        // The snapshot's Capture, below the phone screen's edge until scrolled to.
        Start.touch(activity.findViewById(R.id.stv_snap_draw))
        assertEquals(listOf("存档名称不可为空"), Start.texts(ShadowToast.getLatestToast().view!!))
    }

    /** The owner search filters by name or phone, shows the empty view for no match, and hands back the tapped owner. */
    @Test
    fun ownerSearchFiltersAndHandsBackTheOwner() {
        signIn()
        val search = Start.run(".feature.createnew.searchowner.SearchOwnerActivity") as SearchOwnerActivity
        val input = search.findViewById<android.widget.EditText>(R.id.et_search)
        input.setText("nobody-${System.nanoTime()}")
        Start.settle()
        assertEquals(0, search.adapter.data.size)
        assertEquals(android.view.View.VISIBLE, search.findViewById<android.view.View>(R.id.cl_empty).visibility)

        input.setText("13900000011")
        Start.settle()
        assertEquals(listOf("Chen Jie"), search.adapter.data.map { it.model.name })
        val list = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_search_owner)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertTrue(shadowOf(search).resultIntent.getStringExtra("owner")!!.contains("13900000011"))
    }
}
