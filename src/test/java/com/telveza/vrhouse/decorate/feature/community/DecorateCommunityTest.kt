package com.telveza.vrhouse.decorate.feature.community

import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.decorate.utils.CheckFirstInstall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A community's page with its floor plans, opened as the map and the search open it. */
@RunWith(RobolectricTestRunner::class)
class DecorateCommunityTest {

    @Test
    fun aPublicCommunityShowsItsFloorPlans() {
        signIn()
        // A returning user: the first-time tip over the plans was shown before.
        CheckFirstInstall.coverFirstInstall("COMMUNITY_DETAIL")
        val screen = Start.run(".feature.community.DecorateCommunityActivity",
            "name=Sunrise Garden,address=88 Tianyao Road,id:int=7001,IsPublicCommunity:bool=true") as DecorateCommunityActivity
        val model = screen.viewModel as DecorateCommunityViewModel
        assertEquals(listOf("Type A 118", "Type B 89"), model.communityDetailsModel.value!!.uploadedFloorPlans.map { it.suggestedName }.sorted())
        val texts = Start.windows().flatMap { Start.texts(it) }
        // Each plan shows its rooms and halls, and its area in whole square metres.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sunrise Garden", "3室2厅 | 118㎡", "2室1厅 | 89㎡")))
    }
}
