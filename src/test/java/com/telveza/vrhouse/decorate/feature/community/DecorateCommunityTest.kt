package com.telveza.vrhouse.decorate.feature.community

import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.signIn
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
        val screen = Start.run(".feature.community.DecorateCommunityActivity",
            "name=Sunrise Garden,address=88 Tianyao Road,id:int=7001,IsPublicCommunity:bool=true") as DecorateCommunityActivity
        val model = screen.viewModel as DecorateCommunityViewModel
        val texts = Start.windows().flatMap { Start.texts(it) }
        assertTrue(texts.toString(), texts.contains("Sunrise Garden"))
        assertEquals(listOf("Type A 118", "Type B 89"), model.communityDetailsModel.value!!.uploadedFloorPlans.map { it.suggestedName }.sorted())
        assertTrue(texts.toString(), texts.any { it.contains("Type A 118") })
    }
}
