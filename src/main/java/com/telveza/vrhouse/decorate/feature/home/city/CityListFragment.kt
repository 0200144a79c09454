/*
 * Shows a city picker: a grid of hot cities, a list of all cities grouped under letter headers,
 * and the current city with a relocate button. City data arrives through observers on
 * CityDataModel. Each emission of cityList is sorted into header and city rows in citiesList,
 * which then backs a new adapter on rvCities. The initial bar scrolls the enclosing
 * NestedScrollView to a header, using positions in citiesList to find the row view. Tapping a city
 * writes the choice to CityDataModel and navigates up, while relocation runs a one-time location
 * request on a coroutine tied to job.
 */
package com.telveza.vrhouse.decorate.feature.home.city

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCityListBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.uiRun
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CityListFragment : Hilt_CityListFragment(R.layout.frg_city_list) {
    /**
     * The binding is built from requireView, so it may be read only while the view exists, from
     * onViewCreated on.
     */
    private val binding: FrgCityListBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCityListBinding.bind(fragment.requireView())
    }
    internal val actViewModel by activityViewModels<DecorateHomeViewModel>()

    /**
     * Twenty-seven one-character headers, "#" first and then A to Z. A city matches a header when
     * that header contains the city's uppercased first spell character.
     */
    private val initials =
        "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray().toList().map { it.toString() }
    /**
     * Holds the headers already placed in citiesList, in insertion order. scrollToChar reads it
     * both to test whether a header exists and to pick the nearest lower one.
     */
    private val addedInitials = mutableSetOf<String>()

    /**
     * Holds header and city rows in display order. A row's index here equals its adapter position
     * in rvCities, because createCities copies this set in order.
     */
    private val citiesList = mutableSetOf<ItemCityViewModel>()

    /**
     * Both scopes share this job, so cancelling it in onDestroy stops any location request still
     * running in ioScope.
     */
    var job: CompletableJob = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)
    val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * afterView runs once per created view, so its observers follow the view's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterView()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    private fun afterView() {
        binding.view = this
        binding.actViewModel = actViewModel

        createHotCities()

        CityDataModel.cityList.observe(viewLifecycleOwner) { list ->
            logd("CityFragment cityList ${list.size}")
            list.forEach { curCity ->
                val first = curCity.spell?.uppercase() ?: "#"
                initials.forEach { title ->
                    if (title.contains(first.first())) {
                        // addedInitials adds each initial's header once. citiesList keeps insertion
                        // order, so a header sits above its cities only when the list arrives
                        // grouped by spell.
                        if (!addedInitials.contains(title)) {
                            citiesList.add(ItemCityViewModel(title, TYPE_INITIAL))
                            addedInitials.add(title)
                        }
                        citiesList.add(ItemCityViewModel(curCity.name, TYPE_CITY, curCity))
                    }
                }
            }
            // Builds a new adapter after each emission, so the list shows citiesList as it stands
            // at that point.
            createCities()
        }

        CityDataModel.myCityName.observe(viewLifecycleOwner) {
            binding.tvCityName.text = it
            // Compares against a fixed message. On a match, the reset button gets the icon and
            // label for enabling location; otherwise it gets those for relocating.
            if (it == "定位权限未开启") {
                Glide.with(requireActivity()).load(R.mipmap.location_reset)
                    .into(binding.ivResetLocation)
                binding.tvResetLocation.text = "开启定位"
            } else {
                Glide.with(requireActivity()).load(R.mipmap.app_reset_location_green)
                    .into(binding.ivResetLocation)
                binding.tvResetLocation.text = "重新定位"
            }
        }

        // The bar delivers the chosen initial as a string, which scrollToChar takes as a header
        // title.
        binding.initialBar.resultCommand = (ParamCommand {
            logd("CityFragment bar $it")
            scrollToChar(it)
        })
    }

    /**
     * 滚动到指定首字母所在位置，该首字母不存在时改为滚动到不大于它的最后一个已有首字母
     * */
    private fun scrollToChar(targetChar: String) {
        // "#" jumps to the top of the scroll view rather than to a header row.
        if (targetChar == "#") {
            binding.nsvShow.fullScroll(View.FOCUS_UP)
            return
        }
        if (addedInitials.contains(targetChar)) {
            findItem(targetChar)?.let {
                // The row's top is relative to rvCities, so the offset of rvCities is added. A row
                // at 300 inside an rvCities placed at 500 scrolls the view to 800. If the layout
                // manager has no view for that position, nothing scrolls.
                val scrollY = it.top + binding.rvCities.top
                binding.nsvShow.scrollTo(0, scrollY)
            }
            return
        }
        // 找不到就取不大于目标的最后一个首字母
        var getFir = "#"
        // addedInitials iterates in insertion order, so this keeps the last such initial met. With
        // headers A, C, F and target "E" it yields "C". The recursion then ends, because the
        // result is "#" or an existing header.
        addedInitials.forEach { initial ->
            if (initial <= targetChar) {
                getFir = initial
            }
        }
        scrollToChar(getFir)
        return
    }

    private fun findItem(char: String): View? {
        // Matches by name against the rows and uses the index as the adapter position.
        citiesList.forEachIndexed { index, c ->
            if (c.name == char) {
                return binding.rvCities.layoutManager?.findViewByPosition(index)
            }
        }
        return null
    }

    fun backAction() {
        uiRun {
            findNavController().navigateUp()
        }
    }

    fun changeNativeCity() {
        // Returns without action when there is no current city name or no row with that name.
        val cityName = CityDataModel.myCityName.value ?: return
        val city = citiesList.find { it.name == cityName } ?: return
        changeCity(city)
    }

    private fun createHotCities() {
        // Once an adapter exists, the layout manager, decoration and observer are already in
        // place. A repeat call would otherwise add a second decoration and a second observer.
        if (binding.rvHotCities.adapter != null) {
            return
        }
        // Uses four columns with 12dp spacing. Each emission of cityHotList replaces the adapter
        // with fresh hot-city rows.
        binding.rvHotCities.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        binding.rvHotCities.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(12f)))
        CityDataModel.cityHotList.observe(viewLifecycleOwner) {
            binding.rvHotCities.adapter =
                CitiesAdapter(it.map { curCity ->
                    ItemCityViewModel(curCity.name, TYPE_CITY_HOT, curCity)
                }.toMutableList()).also { adapter ->
                    adapter.setOnItemClickListener { _, _, position ->
                        changeCity(adapter.data[position])
                    }
                }
        }
    }

    private fun createCities() {
        logd("createCities ${citiesList.size}")
        binding.rvCities.adapter =
            CitiesAdapter(citiesList.toMutableList()).also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    changeCity(adapter.data[position])
                }
            }
        // rvCities takes no part in nested scrolling, so scrolling is left to nsvShow, the view
        // that scrollToChar moves.
        binding.rvCities.isNestedScrollingEnabled = false
    }

    /**
     * 点击重新定位
     * */
    fun resetLocationAction() {
        // When permission is granted, the location is read once on ioScope. Only a Done status
        // reaches checkCurrentCity, and any other status is only logged. When it is denied, the
        // location dialog opens only if the host is DecorateHomeActivity.
        PermissionExt.checkGPSPermission(grantedFunc = {
            ioScope.launch {
                TXLocationUtil.getLocationByOnce().collect{
                    when(it) {
                        is TXLocationUtil.LocationStatus.Done -> {
                            logd("resetLocationAction 拿到定位 ${it.location.city}")
                            actViewModel.checkCurrentCity(it.location)
                        }
                        else -> {
                            logd("resetLocationAction 未拿到定位")
                        }
                    }
                }
            }
        }, deniedFunc = {
            logd("resetLocationAction 无权限")
            val act = requireActivity()
            if (act is DecorateHomeActivity) {
                act.openLocationDLG()
            }
        })
    }

    /**
     * 点击城市后更新选中的城市并返回上一页
     * */
    private fun changeCity(cityItem: ItemCityViewModel) {
        // Header rows carry no city, so tapping one does nothing. A city row updates the selection
        // and leaves the page.
        val city = cityItem.city ?: return
        CityDataModel.changeSelectCityModel(city)
        backAction()
    }
}
