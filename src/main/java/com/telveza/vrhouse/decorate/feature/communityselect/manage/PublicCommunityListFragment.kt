/*
 * Shows the public communities of the last chosen city, sorted by distance, with the city read as
 * JSON from shared preferences. Each resume starts two background jobs on the repository of the
 * activity-scoped view model. One fetches the city's communities and logs any error. The other
 * collects that city's community table and rebuilds the adapter on the main thread for each
 * emission. With no saved city, nothing is loaded.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.manage

import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.telveza.vrhouse.decorate.databinding.FrgCommonListBinding
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectViewModel
import com.telveza.vrhouse.decorate.feature.communityselect.manage.ItemCommunityViewModel.PublicCommunityViewModel
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.viewBinding
import com.tencent.map.geolocation.TencentLocationUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PublicCommunityListFragment : Hilt_PublicCommunityListFragment(R.layout.frg_common_list) {

    private val binding by viewBinding(FrgCommonListBinding::bind)
    private val actViewModel: CommunitySelectViewModel by activityViewModels()
    /**
     * Lazy, so the location is read once on first use and kept for the fragment's life; later
     * rebuilds measure from that same point even if the device has moved.
     */
    private val lastLatLng by lazy { TXLocationUtil.LastLocation.getLocation() }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the fragment starts both jobs again.
        afterView()
    }

    private fun afterView() {
        // Without a saved city the list keeps whatever adapter it already had.
        if (SPUtil.contains("lastCityModel")) {
            val lastCityModel = Gson().fromJson(
                SPUtil.getString("lastCityModel"),
                CityModel::class.java
            )
            // The city's public communities from the server go into the cache that the list below
            // shows, under the city they were asked for.
            ioRun {
                actViewModel.decorateRepository.cachePublicCommunities(lastCityModel.id)
                    .catch { loge(it, " netErrorCatch ") }
                    .collect()
            }
            ioRun {
                actViewModel.decorateRepository.communityDao.getCommunitiesByFlow(lastCityModel.id)
                    .collect {
                        // The list views can be changed only on the main thread.
                        withContext(Dispatchers.Main) {
                            val padding = UIUtils.dp2px(20f)
                            binding.rvList.setPadding(padding, 0, padding, 0)
                            // Communities sorted by distance (km) from the last known location
                            binding.rvList.adapter =
                                CommunityAdapter(
                                    it.map { community ->
                                        PublicCommunityViewModel(
                                            community,
                                            distance = TencentLocationUtils.distanceBetween(
                                                community.lat,
                                                community.lng,
                                                lastLatLng.latitude,
                                                lastLatLng.longitude
                                            ) / 1000
                                        )
                                    }.sortedBy { item -> item.distance }.toMutableList()
                                )
                        }
                    }
            }
        }
    }
}
