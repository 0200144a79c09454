/*
 * Drives CommunityPageSource.load directly and follows the chain of keys each page returns. A
 * refresh gives an empty page pointing at MyCommunityPage(0); my pages advance by one until one
 * comes back empty, which points at PubCommunityPage(0). With a null city, the public load returns
 * an Error instead of throwing.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.page

import androidx.paging.PagingSource
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.telveza.vrhouse.decorate.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's pages: an empty first page, my pages until one comes back empty, then the public page, which needs a city. */
@RunWith(RobolectricTestRunner::class)
class CommunityPageSourceTest {

    /**
     * A null key refreshes and any other key appends, each asking for 30 items without
     * placeholders.
     */
    private fun CommunityPageSource.page(key: PageIndex?) = runBlocking {
        load(if (key == null) PagingSource.LoadParams.Refresh(null, 30, false) else PagingSource.LoadParams.Append(key, 30, false))
    }

    @Test
    fun myPagesLeadToThePublicPageWhichFailsWithoutACity() {
        signIn()
        val source = CommunityPageSource("Old Town", null)
        val first = source.page(null) as PagingSource.LoadResult.Page
        assertTrue(first.data.isEmpty())
        assertEquals(0, (first.nextKey as PageIndex.MyCommunityPage).value)

        val mine = source.page(first.nextKey) as PagingSource.LoadResult.Page
        assertTrue(mine.data.map { it.toString() }.contains("Old Town Lane"))
        assertEquals(1, (mine.nextKey as PageIndex.MyCommunityPage).value)

        // Page 1 of my communities holds no "Old Town" match, so the chain turns to the public
        // pages.
        val last = source.page(mine.nextKey) as PagingSource.LoadResult.Page
        assertTrue(last.data.isEmpty())
        assertEquals(0, (last.nextKey as PageIndex.PubCommunityPage).value)

        val public = source.page(last.nextKey)
        // The source names the missing city in the message of its Error result.
        assertEquals("lastCityModel = null", (public as PagingSource.LoadResult.Error).throwable.message)
    }

    /** A full public page points at the next one, so the nearby communities past it load too. */
    @Test
    fun aFullPublicPageLeadsToTheNextOne() {
        signIn()
        val source = CommunityPageSource("", CityModel(id = 310100, lat = 31.23, lng = 121.47))
        // With a load size of 1, a single community fills the page, so nextKey moves from 0 to 1.
        val first = runBlocking { source.load(PagingSource.LoadParams.Append(PageIndex.PubCommunityPage(0), 1, false)) } as PagingSource.LoadResult.Page
        assertEquals(1, first.data.size)
        assertEquals(1, (first.nextKey as PageIndex.PubCommunityPage).value)
    }
}
