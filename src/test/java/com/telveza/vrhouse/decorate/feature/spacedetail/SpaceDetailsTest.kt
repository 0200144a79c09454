package com.telveza.vrhouse.decorate.feature.spacedetail

import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpaceDetailsTest {

    /** A house's detail shows its layout and address and lists its designs and site archives. */
    @Test
    fun spaceDetailListsDesignsAndSnapshots() {
        signIn()
        val activity = Start.run(".feature.spacedetail.SpaceDetailsActivity", "spaceId:int=3001") as SpaceDetailsActivity
        val vm = activity.viewModel as SpaceDetailsViewModel
        assertEquals("户型：3室2厅", vm.spaceLayout.get())
        assertTrue(vm.spaceLocation.get()!!.startsWith("位置：Sunrise Garden"))
        assertTrue(vm.designListLiveData.value!!.any { it.entity.packageId == "pkg-d-3001" })
        assertTrue(vm.snapshotListLiveData.value!!.any { it.entity.packageId == "pkg-s-3001" })
    }
}
