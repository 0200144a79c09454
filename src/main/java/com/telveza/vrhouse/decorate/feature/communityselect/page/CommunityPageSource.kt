/*
 * Loads one list from two endpoints in turn: first the user's own communities page by page, then
 * nearby public communities for the chosen city. The page key carries the phase. A null key yields
 * an empty page pointing at MyCommunityPage(0), an empty My page hands over to
 * PubCommunityPage(0), and an empty Public page ends paging. While My pages load, their
 * publicCommunityId values go into publicCommunityIdSet, and later Public pages use it to drop
 * communities already shown. Failed responses and thrown exceptions both become LoadResult.Error.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.page

import android.location.Location
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.db.toCommunity
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.ralmedex.stone.utils.logd
import com.tencent.map.geolocation.TencentLocationUtils

class CommunityPageSource(val query: String, val lastCityModel: CityModel?) :
    PagingSource<PageIndex, ItemCommunityViewModel>() {
    /**
     * Only My pages write to this set and only Public pages read it. Public pages load after the
     * My pages in key order, and the set lives only as long as this source instance.
     */
    private val publicCommunityIdSet = hashSetOf<Int>()
    /**
     * Read once, at the first distance computed, so every Public page of this source measures from
     * the same point.
     */
    private val lastLatLng: Location by lazy { TXLocationUtil.LastLocation.getLocation() }

    /**
     * With no refresh key, a refresh reloads from the initial key instead of from near the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<PageIndex, ItemCommunityViewModel>) = null.also {
        logd("CommunityPageSource getRefreshKey $state")
    }

    override suspend fun load(params: LoadParams<PageIndex>): LoadResult<PageIndex, ItemCommunityViewModel> {
        logd("CommunityPageSource load loadSize=${params.loadSize} ${params.key} = ${params.key?.value}")
        val loadResult: LoadResult<PageIndex, ItemCommunityViewModel>? = try {
            when (val pageIndex = params.key) {
                is PageIndex.MyCommunityPage -> {
                    val queryParam = mutableMapOf<String, Any>().apply {
                        put("createFrom", "")
                        put("name", query)
                        // The page number comes from the key. The page size follows Paging's
                        // loadSize, which can differ between the first load and later ones.
                        put("Page", pageIndex.value)
                        put("PageSize", params.loadSize)
                    }
                    val resp =
                        DecorateRetrofitClient.service.getMyCommunityPage(queryParam)
                    if (resp.isSuccess()) {
                        val list =
                            resp.fetchData()
                        if (list.rows.isNotEmpty()) {
                            list.rows.forEach { model ->
                                model.publicCommunityId?.let { id ->
                                    // 记录下VR小区的公共小区id，用以查询附近小区时候过滤数据
                                    publicCommunityIdSet.add(id)
                                }
                            }
                            // prevKey is always null, so the list only grows forward.
                            LoadResult.Page(
                                list.rows.map { model ->
                                    ItemCommunityViewModel.MyCommunityViewModel(model)
                                },
                                null,
                                PageIndex.MyCommunityPage(pageIndex.value + 1)
                            )
                        } else {
                            // An empty My page switches to the Public phase, starting at page 0.
                            LoadResult.Page(arrayListOf(), null, PageIndex.PubCommunityPage(0))
                        }
                    } else {
                        // A non-success response yields null, which is turned into an Error below.
                        null
                    }
                }
                is PageIndex.PubCommunityPage -> {
                    // Without a city the Public phase cannot be queried, so it reports an error.
                    if (lastCityModel == null) {
                        LoadResult.Error(Exception("lastCityModel = null"))
                    } else {
                        val cityModel = lastCityModel
                        // The coordinates sent to the server are read from LastLocation directly,
                        // while displayed distances use lastLatLng.
                        val latLng = TXLocationUtil.LastLocation
                        val pagePubQueryParam = mutableMapOf<String, Any>().apply {
                            put("lat", latLng.latitude.toString())
                            put("lng", latLng.longitude.toString())
                            put("cityId", cityModel.id.toString())
                            put("name", query)
                            put("page", pageIndex.value)
                            put("pageSize", params.loadSize)
                        }
                        val respPub =
                            DecorateRetrofitClient.service.getNewCommunities(pagePubQueryParam)
                        if (respPub.isSuccess()) {
                            val pubList =
                                respPub.fetchData()
                            if (pubList.isNotEmpty()) {
                                // Filtering can leave a page short or even empty. The next key
                                // still advances, so only an empty server response ends paging.
                                val filteredList =
                                    pubList.filter { model -> !publicCommunityIdSet.contains(model.community.id) }
                                LoadResult.Page(
                                    filteredList.map { model ->
                                        model.toCommunity().let {
                                            val distance = TencentLocationUtils.distanceBetween(
                                                it.lat, it.lng,
                                                lastLatLng.latitude, lastLatLng.longitude
                                            )
                                            // Example: a distance of 2379 gives distanceKM 2.379,
                                            // then 23 tenths, then "2.3km". The Int cast truncates
                                            // rather than rounds.
                                            val distanceKM: Double = distance / 1000.toDouble()
                                            val tenthsOfKm = (distanceKM * 10).toInt()
                                            ItemCommunityViewModel.PublicCommunityViewModel(
                                                it,
                                                distance = "${tenthsOfKm / 10.0}km"
                                            )
                                        }
                                    },
                                    null,
                                    PageIndex.PubCommunityPage(pageIndex.value + 1)
                                )
                            } else {
                                // An empty Public page has no next key, which ends the list.
                                LoadResult.Page(arrayListOf(), null, null)
                            }
                        } else {
                            null
                        }
                    }
                }
                // A null key seeds the sequence with an empty page whose next key starts the My
                // phase at page 0.
                null -> {
                    LoadResult.Page(arrayListOf(), null, PageIndex.MyCommunityPage(0))
                }
            }
        } catch (e: Exception) {
            // Any exception from the requests or the mapping becomes an Error result instead of
            // propagating.
            return LoadResult.Error(e)
        }
        return loadResult
            ?: LoadResult.Error(Exception("loadMoreResult = null"))
    }
}
