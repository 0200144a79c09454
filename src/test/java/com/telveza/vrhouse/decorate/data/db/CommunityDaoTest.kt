/*
 * Runs the community DAO against an in-memory Room database that each test instance builds under
 * Robolectric and closes after the test. Each test inserts rows made by `row`, then reads them
 * back three ways: the suspending list query for one city, the Flow query for one city, and the
 * Flow of every row. Deletes and a replacing insert are checked through the same reads.
 */
package com.telveza.vrhouse.decorate.data.db

import androidx.room.Room
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The community cache: rows by city, a duplicate id replacing the row, deletes by id and by city. */
@RunWith(RobolectricTestRunner::class)
class CommunityDaoTest {
    /**
     * `allowMainThreadQueries` lets `runBlocking` call the DAO on the test thread. Being
     * in-memory, each test instance starts with an empty table.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CommunityDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.communityDao()

    private fun row(id: Int, cityId: Int, name: String = "c$id", floorplans: Int = 1) = Community(floorplans, 1, name, "",
        121.0, 31.0, 0, 2, "d", "", "", 0, cityId, "city$cityId", "addr", id)

    @After
    fun close() = db.close()

    @Test
    fun rowsAreCachedByCityAndADuplicateIdReplacesTheWholeRow() = runBlocking {
        dao.insertCommunities(listOf(row(1, 10), row(2, 10), row(3, 20)))
        // Id 2 is inserted a second time with a new name and 0 floorplans. The reads below expect
        // it to replace the old row, not add one or fail.
        dao.insertCommunity(row(2, 10, name = "renamed", floorplans = 0))

        assertEquals(listOf(1, 2), dao.getCommunities(10).map { it.id }.sorted())
        assertEquals(row(2, 10, name = "renamed", floorplans = 0), dao.getCommunities(10).first { it.id == 2 })
        assertEquals(listOf(3), dao.getCommunitiesByFlow(20).first().map { it.id })
        // With no argument the query is a Flow of all rows. Three rows (ids 1, 2 and 3) show that
        // the second insert of id 2 added nothing.
        assertEquals(3, dao.getCommunities().first().size)
    }

    @Test
    fun deletesTakeOneRowOneCityOrAll() = runBlocking {
        dao.insertCommunities(listOf(row(1, 10), row(2, 10), row(3, 20), row(4, 20)))
        // City 20 held rows 3 and 4, so only 4 is left after deleting id 3.
        dao.deleteCommunity(3)
        assertEquals(listOf(4), dao.getCommunities(20).map { it.id })
        dao.deleteCommunities(10)
        assertTrue(dao.getCommunities(10).isEmpty())
        assertEquals(listOf(4), dao.getCommunities().first().map { it.id })
        dao.clear()
        assertTrue(dao.getCommunities().first().isEmpty())
    }

    @Test
    fun aSearchResultCachedFromItsDetailModelIsFiledUnderNoCity() = runBlocking {
        val found = Gson().fromJson("""{"community":{"id":7001,"name":"Sunrise Garden","address":"88 Tianyao Road",
            "lat":31.19,"lng":121.44},"distance":120,"floorplanNumber":4}""", CommunityDetailModel::class.java)
        dao.insertCommunity(found.toCommunity())
        // `single` fails unless exactly one row has city id 0.
        val cached = dao.getCommunities(0).single()
        assertEquals(listOf("Sunrise Garden", "88 Tianyao Road"), listOf(cached.name, cached.address))
        assertEquals(4, cached.floorplanNumber)
        assertTrue(dao.getCommunities(310100).isEmpty())
    }
}
