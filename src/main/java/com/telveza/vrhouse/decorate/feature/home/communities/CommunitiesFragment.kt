/*
 * Shows the communities of the selected city, nearest first, with a drop-down of that city's
 * districts that filters them. For each view it creates, the fragment observes the cached
 * communities for the city from the shared activity ViewModel and asks that ViewModel to load the
 * city's communities. It also rebuilds the district list whenever the ViewModel's districts
 * change. Each cache update rebuilds the community set with distances from a location read once at
 * construction. showList then filters that set by selectedDistrict and hands it to the adapter;
 * picking a district sets the filter, refreshes the list and closes the drop-down.
 */
package com.telveza.vrhouse.decorate.feature.home.communities

import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.db.Community
import com.telveza.vrhouse.decorate.databinding.FrgCommunitiesBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.uiRun
import com.tencent.map.geolocation.TencentLocationUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class CommunitiesFragment: Hilt_CommunitiesFragment(R.layout.frg_communities) {
    /**
     * Binds requireView(), which throws when the fragment has no view, so use it only while a view
     * exists.
     */
    private val binding: FrgCommunitiesBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCommunitiesBinding.bind(fragment.requireView())
    }
    private val actViewModel by activityViewModels<DecorateHomeViewModel>()

    /**
     * -1 means no district filter; showList compares any other value with each community's
     * districtId.
     */
    val selectedDistrict = ObservableField<Int?>(-1)
    val selectedDistrictText = ObservableField("")
    val isShowDistrictList = ObservableField(false)
    fun changeShowDistrictList() {
        if (isShowDistrictList.get() == true) {
            isShowDistrictList.set(false)
            // When the list closes, it is scrolled back to its first entry once the list has been
            // laid out.
            binding.rvDistrictList.post { binding.rvDistrictList.scrollToPosition(0) }
        } else {
            isShowDistrictList.set(true)
        }
        // The layout's binding drives another fragment, so the district list's visibility follows
        // here; posted, as a pick closes the list from a worker thread.
        binding.rvDistrictList.post { binding.rvDistrictList.isVisible = isShowDistrictList.get() == true }
    }
    /**
     * Set by showList to whether the filtered list is empty.
     */
    val isShowEmpty = ObservableField(false)

    val adapter = CommunityListAdapter(emptyList())
    
    var searchInput = ObservableField("")
    
    /**
     * Every community of the city, with its distance, before the district filter;
     * communityObserver replaces it on each cache update.
     */
    private val communities = mutableSetOf<ItemCommunityViewModel>()
    
    val searchAction = Command {
        findNavController().navigate(("kf://decorate/community/search").toDeepLink())
    }

    /**
     * Also run by the back callback that afterView registers.
     */
    val backAction = Command {
        uiRun { findNavController().navigateUp() }
    }

    init {
        // A tapped row opens the community screen with that community's name, address and id as
        // extras.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].cd.run {
                startActivity(
                    Intent(requireContext(), DecorateCommunityActivity::class.java).apply {
                    putExtra("name", name)
                    putExtra("address", address)
                    putExtra("id", id)
                })
            }
        }
        // afterView touches the binding, which needs the fragment's view, so it runs for each
        // view the fragment creates rather than at construction.
        viewLifecycleOwnerLiveData.observe(this) {
            if (it != null) afterView()
        }
    }

    /**
     * Read once when the fragment is constructed, so distances stay relative to that location for
     * the fragment's life. Like communityObserver, it is set at construction, before afterView can
     * run for a view.
     */
    private val startLatLng = TXLocationUtil.LastLocation.getLocation()

    private fun afterView() {
        // The fragment is the lifecycle owner, so back presses go to backAction while the fragment
        // is started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAction.execute()
            }
        })

        binding.rvList.adapter = adapter
        // The current city's communities as cached, and the city's public communities and
        // districts loaded into that cache and districtList.
        val cityId = CityDataModel.getSelectCityModel()?.id ?: 0
        actViewModel.decorateRepository.communityDao.getCommunitiesByCityID(cityId).observe(viewLifecycleOwner, communityObserver)
        actViewModel.pullCityCommunities(cityId)
        // The binding's first pass (which hides the district list) runs before the district
        // header's tap is given to changeShowDistrictList and the search's tap to searchAction.
        binding.executePendingBindings()
        binding.root.findViewById<View>(R.id.v_change_show_district_list).setOnClickListener { changeShowDistrictList() }
        binding.tvSearch.setOnClickListener { searchAction.execute() }

        actViewModel.districtList.observe(viewLifecycleOwner) {
            logd("02debug districtList=${it.size}")
            // The first entry (no district) stands for "all districts"
            val list = mutableListOf<ItemDistrictViewModel>(ItemDistrictViewModel(null)).apply {
                addAll(it.map { ItemDistrictViewModel(it) })
            }
            binding.rvDistrictList.adapter = DistrictAdapter(list).apply {
                setOnItemClickListener { _, _, position ->
                    logd("02debug DistrictAdapter=${list.size}  ${position}")
                    // A real district sets both its id and its name; the leading null entry resets
                    // the filter to -1.
                    val vm = changeSelected(position)
                    val district = vm?.district
                    if (district != null) {
                        selectedDistrict.set(district.id)
                        selectedDistrictText.set(district.name)
                    } else {
                        selectedDistrict.set(-1)
                    }
                    // The list is re-filtered at once, and the drop-down closes 100 ms later.
                    showList()
                    ioRun {
                        delay(100)
                        changeShowDistrictList()
                    }
                }
            }
        }
    }

    private val communityObserver = Observer<List<Community>> {
        communities.clear()
        communities.addAll(it.map {
            // distanceBetween gives meters, and dividing by 1000 turns that into km, so 2500
            // becomes 2.5.
            ItemCommunityViewModel(it, TencentLocationUtils.distanceBetween(it.lat, it.lng, startLatLng.latitude, startLatLng.longitude)/1000)
        })
        showList()
    }

    private fun showList() {
        // With selectedDistrict at -1 every community passes; otherwise only those whose
        // districtId equals it. For example, a selection of 5 keeps the districtId 5 entries and
        // orders them by ascending distanceKm, so the nearest comes first.
        adapter.setNewInstance(communities.filter {
            if (selectedDistrict.get() == -1) {
                true
            } else {
                selectedDistrict.get() == it.cd.districtId
            }
        }.sortedBy { it.distanceKm }.toMutableList())
        // This follows the filtered list, so a district with no communities shows empty even when
        // the city has some.
        isShowEmpty.set(adapter.data.isEmpty())
    }

    /**
     * Mipmap resource ids exposed as public fields.
     */
    val UP = R.mipmap.community_district_up_green
    val DOWN = R.mipmap.community_district_down_green
    val DOWN_BLACK = R.mipmap.community_district_down_black
}
