package com.telveza.vrhouse.decorate.feature.communityown

import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel
import com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel
import com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel
import com.telveza.vrhouse.decorate.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "My communities": create one, add a floor plan to it, see it in its detail and the list, delete it. */
@RunWith(RobolectricTestRunner::class)
class OwnCommunitiesTest {
    private val repository = DecorateRepository()

    private fun create(name: String): Int {
        val create = CreateCommunityViewModel(repository)
        create.communityName.set(name)
        create.communityAddress.set("1 Test Road")
        create.createCommunity()
        Start.settle()
        assertTrue(create.createState.value!!.first)
        return create.createState.value!!.second.toInt()
    }

    @Test
    fun aCreatedCommunityGetsAFloorPlanShowsItAndIsListedUntilDeleted() {
        signIn()
        val name = "Own ${System.nanoTime()}"
        val id = create(name)

        val add = AddCommunityPlanViewModel(PropertyListRepository(), repository)
        add.addFloorPlanToCommunity(id, false, arrayListOf("pkg-d-3001"))
        Start.settle()
        assertEquals(true to "", add.addFloorPlanState.value)

        val detail = CommunityDetailViewModel(repository)
        detail.getCommunityDetails(id)
        Start.settle()
        val model = detail.communityDetailsModel.value!!
        assertEquals(name, model.name)
        assertEquals(listOf("pkg-d-3001"), model.uploadedFloorPlans.map { it.packageId })

        val list = OwnCommunitiesViewModel(repository)
        list.getCommunities()
        Start.settle()
        list.filterCommunities(name)
        Start.settle()
        val found = list.searchResult.value!!.single()
        assertEquals(id, found.id)

        list.deleteCommunity(ItemOwnCommunityViewModel(found))
        Start.settle()
        assertTrue(list.deleteState.value!!.first)
        list.getCommunities()
        Start.settle()
        assertFalse(list.myCommunities.value!!.any { it.id == id })
    }

    @Test
    fun addingADeletedDesignReportsTheServersMessage() {
        signIn()
        val id = create("Own ${System.nanoTime()}")
        val add = AddCommunityPlanViewModel(PropertyListRepository(), repository)
        add.addFloorPlanToCommunity(id, false, arrayListOf("gone-${System.nanoTime()}"))
        Start.settle()
        val (ok, message) = add.addFloorPlanState.value!!
        assertFalse(ok)
        assertTrue(message, message.contains("has been deleted"))
    }

    @Test
    fun aBlankFilterGivesTheWholeListAndANameOnlyItsMatches() {
        signIn()
        val list = OwnCommunitiesViewModel(repository)
        list.getCommunities()
        Start.settle()
        val all = list.myCommunities.value!!
        list.filterCommunities(" ")
        Start.settle()
        assertEquals(all, list.searchResult.value)
        list.filterCommunities("Old Town")
        Start.settle()
        val names = list.searchResult.value!!.map { it.name!! }
        assertTrue(names.toString(), "Old Town Lane" in names && names.all { "Old Town" in it })
    }
}
