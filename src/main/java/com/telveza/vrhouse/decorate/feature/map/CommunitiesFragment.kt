/*
 * Shows a paged list of communities in the selected city, with a dropdown that filters the list by
 * district. Each resume runs afterView, which binds this fragment to the layout, attaches both
 * adapters, observes district markers from the activity-scoped MapModel and reloads the list from
 * page 0. Scroll callbacks call checkFooterViewVisible, which asks for the next page once the
 * footer position is reached. pullNextPage reads the cached city id, the selected district and the
 * last location, then collects a repository flow: page 0 replaces the rows and later pages append
 * to them. Tapping a district stores its id and name, reloads, and then toggles the dropdown.
 */
package com.telveza.vrhouse.decorate.feature.map

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.db.toCommunity
import com.telveza.vrhouse.decorate.data.entity.MapMarkerModel
import com.telveza.vrhouse.decorate.databinding.FrgCommunitiesBinding
import com.telveza.vrhouse.decorate.databinding.ItemDistrictBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.create.CommunityListAdapter
import com.telveza.vrhouse.decorate.feature.create.ItemCommunityViewModel
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.telveza.widget.SingleAdapter
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class CommunitiesFragment : Hilt_CommunitiesFragment(R.layout.frg_communities) {
    private val binding: FrgCommunitiesBinding by viewBinding(FrgCommunitiesBinding::bind)

    /**
     * Scoped to the host activity, so districtMarker and decorateRepository are the ones other
     * screens of that activity share.
     */
    private val actViewModel: MapModel by activityViewModels()

    /**
     * These observable fields are read by the layout through binding.view, so setting one updates
     * the view.
     */
    val isShowDistrictList = ObservableField(false)

    /**
     * Holds the chosen district id; 0 stands for the whole city and is sent as an empty district
     * filter.
     */
    val selectedDistrict = ObservableField(0)
    val selectedDistrictText = ObservableField("全城")
    val isShowEmpty = ObservableField<Boolean>(false)

    /**
     * Filled from the selected city on the first request while still 0, and reused by every later
     * request.
     */
    private var cityId = 0
    /**
     * Zero-based index of the last page requested; each page holds pageSize rows.
     */
    private var pageIndex = 0
    private val pageSize = 100

    /**
     * Counts the rows received since the last reset of the list.
     */
    private var showCount = 0

    /**
     * afterView runs on every resume, so each step in it must be safe to repeat.
     */
    override fun onResume() {
        super.onResume()
        afterView()
    }

    private fun afterView() {
        binding.view = this
        addBackAction { backAction() }

        binding.rvDistrictList.run {
            adapter = districtAdapter
        }

        binding.rvList.run {
            adapter = communityAdapter
            // Without this, every resume would add another listener and each scroll would request
            // the same page more than once.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    checkFooterViewVisible()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    checkFooterViewVisible()
                }
            })
        }

        // As with the scroll listeners, the observer of an earlier resume is removed first, and the
        // new one replaces the rows rather than appending to them.
        actViewModel.districtMarker.removeObservers(viewLifecycleOwner)
        actViewModel.districtMarker.observe(viewLifecycleOwner) {
            // The whole-city row goes first, so position 0 in changeSelectedItem(0) always
            // highlights it after the markers arrive.
            districtAdapter.setList(listOf(ALL_CITY) + it)
            districtAdapter.changeSelectedItem(0)
        }

        // Each resume reloads from page 0 with the current district filter.
        showCommunityList()
    }

    private fun checkFooterViewVisible() {
        // With no footer row there is nothing to page past, so nothing more is loaded.
        if (!communityAdapter.hasFooterLayout()) {
            return
        }
        binding.rvList.layoutManager?.let { layoutManager ->
            if (layoutManager is LinearLayoutManager) {
                val showLastPosition = layoutManager.findLastVisibleItemPosition()
                logd("02map checkFooterViewVisible showLastPosition=$showLastPosition")
                // With pageSize 100 and pageIndex 0, rows sit at positions 0..99, so seeing
                // position 100 requests page 1 and moves the next threshold to 200; the exact
                // match fires once per threshold.
                if ((pageIndex + 1) * pageSize == showLastPosition) {
                    pullNextPage(++pageIndex)
                }
            }
        }
    }

    /**
     * Resetting the counters and asking for page 0 makes the collector replace the rows instead of
     * appending.
     */
    private fun showCommunityList() {
        pageIndex = 0
        showCount = 0
        pullNextPage()
    }

    private fun pullNextPage(page: Int = 0) {
        // The request runs in the fragment's lifecycleScope, so it ends with that lifecycle.
        lifecycleScope.launch {
            if (cityId == 0) {
                cityId = CityDataModel.getSelectCityModel()?.id ?: 0
            }
            // For example, district 12 is sent as "12", while 0 or a failure while reading gives
            // "" (no district filter).
            val selectedDistrictId = try {
                selectedDistrict.get()?.run {
                    if (this == 0) "" else toString()
                } ?: ""
            } catch (e: Exception) {
                ""
            }
            logd("02map selectedDistrictId=$selectedDistrictId")
            val location = TXLocationUtil.LastLocation
            val lat: String
            val lng: String
            // Without a real fix, empty coordinates are sent and the adapter hides the distance.
            if (location.isDefault()) {
                lat = ""
                lng = ""
                communityAdapter.updateFilter(View.GONE, "")
            } else {
                lat = location.latitude.toString()
                lng = location.longitude.toString()
                communityAdapter.updateFilter(View.VISIBLE, "")
            }
            // Errors from the flow are handled in catch, so collect only sees successful pages;
            // after an error the list keeps its current rows.
            actViewModel.decorateRepository.getNewCommunities(cityId.toString(), lat, lng, selectedDistrictId, page = page, pageSize = pageSize)
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    // Token failures are broadcast; other errors are mapped to a readable message
                    try {
                        // A dead token broadcasts a login event and returns without a toast; an
                        // expired token broadcasts a refresh. No other ApiException shows a toast
                        // here.
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            // Other errors are turned into a message: HTTP 500 and other HTTP
                            // codes get different texts, and parse, connection and all remaining
                            // errors each get their own.
                            val apiException = ApiException()
                            when (e) {
                                is HttpException -> {
                                    apiException.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                            apiException.errorMsg.showGrayCardToast()
                        }
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    // Page 0 replaces the adapter's rows and any later page appends; either way
                    // each item is wrapped with its distance.
                    if (page == 0) {
                        communityAdapter.setNewInstance(it.map { item -> ItemCommunityViewModel(item.toCommunity(), item.distance) }.toMutableList())
                    } else {
                        communityAdapter.addData(it.map { item -> ItemCommunityViewModel(item.toCommunity(), item.distance) }.toMutableList())
                    }
                    showCount += it.size
                }
        }
    }

    /**
     * Draws each district name green when it is the adapter's selectedItem and dark grey
     * otherwise.
     */
    inner class DistrictAdapter(data: List<ItemMarkerViewModel.DistrictItem> = ArrayList()) :
        SingleAdapter<ItemMarkerViewModel.DistrictItem, BaseDataBindingHolder<ItemDistrictBinding>>(
            R.layout.item_district,
            data.toMutableList()
        ) {
        private val blackColor = Color.parseColor("#FF333333")
        private val greenColor = Color.parseColor("#FF2BC689")

        override fun convert(holder: BaseDataBindingHolder<ItemDistrictBinding>, item: ItemMarkerViewModel.DistrictItem) {
            holder.dataBinding?.tvName?.text = item.district.name
            holder.dataBinding?.tvName?.setTextColor(if (itemIsSelected(item)) greenColor else blackColor)
        }

        /**
         * Returns null on an empty list. If the tapped position differs from the current
         * selection, it selects that item and redraws both rows; tapping the selected row only
         * returns it. Example: selection at 2, tap 5, rows 2 and 5 are redrawn; with no prior
         * selection (-1) only row 5 is.
         */
        fun changeSelectedItem(position: Int): ItemMarkerViewModel.DistrictItem? {
            if (data.isNullOrEmpty()) {
                return null
            }
            //定位选择的位置
            val locationPosition = getItemPosition(selectedItem)

            if (locationPosition != position) {
                selectedItem = getItem(position)
                if (locationPosition != -1) {
                    notifyItemChanged(locationPosition)
                }
                notifyItemChanged(position)
            }
            return selectedItem
        }
    }

    /**
     * A tap stores the district id and name, or resets the id to 0 when nothing could be selected,
     * then reloads from page 0 and toggles the dropdown inside ioRun after a 100 ms delay.
     */
    private val districtAdapter =
        DistrictAdapter().apply {
            setOnItemClickListener { _, _, position ->
                changeSelectedItem(position)?.district?.run {
                    selectedDistrict.set(id)
                    selectedDistrictText.set(name)
                } ?: selectedDistrict.set(0)
                showCommunityList()
                ioRun {
                    delay(100)
                    changeShowDistrictList()
                }
            }
        }

    /**
     * A tap opens the community screen with the community's name and id, an empty address, and
     * IsPublicCommunity set to true.
     */
    private val communityAdapter =
        CommunityListAdapter(emptyList()).apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                val openDecorateCommunityScreen = Intent(requireContext(), DecorateCommunityActivity::class.java)
                openDecorateCommunityScreen.putExtra("name", item.cd.name)
                openDecorateCommunityScreen.putExtra("address", "")
                openDecorateCommunityScreen.putExtra("id", item.cd.id)
                openDecorateCommunityScreen.putExtra("IsPublicCommunity", true)
                startActivity(openDecorateCommunityScreen)
            }
        }

    /**
     * Resource ids of the arrow images, public so that code outside the fragment can read them.
     */
    val UP = R.mipmap.community_district_up_green
    val DOWN = R.mipmap.community_district_down_green
    val DOWN_BLACK = R.mipmap.community_district_down_black

    /**
     * The whole-city row; its name matches selectedDistrictText's initial value.
     */
    private val ALL_CITY = ItemMarkerViewModel.DistrictItem(MapMarkerModel(0, "全城", 0, "", 0.0, 0.0))

    /**
     * Toggles the dropdown, and scrolls the district list back when it closes.
     */
    fun changeShowDistrictList() {
        if (isShowDistrictList.get() == true) {
            isShowDistrictList.set(false)
            binding.rvDistrictList.scrollTo(0, 0)
        } else {
            isShowDistrictList.set(true)
        }
    }

    /**
     * Also registered as the back handler in afterView, so the system back action and this method
     * both navigate up.
     */
    fun backAction() {
        findNavController().navigateUp()
    }

    /**
     * Opens the search screen through the navigation graph action.
     */
    fun searchAction() {
        findNavController().navigate(R.id.action_communitiesScreen_to_searchScreen)
    }
}
