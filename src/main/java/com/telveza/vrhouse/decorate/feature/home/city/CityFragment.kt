/*
 * Runs a city picker screen with a search box, a search result list and a two-tab pager whose
 * pages come from CityManagePagerAdapter. Tab taps set tabIndex, and its observer moves the pager
 * and recolors the tab labels, while pager scrolling moves the tab indicator. Search results are
 * filtered from CityDataModel.cityList. Picking a result stores that city in CityDataModel and
 * navigates back. bindView must run after onCreateView has inflated binding.
 */
package com.telveza.vrhouse.decorate.feature.home.city

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCityBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.uiRun
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CityFragment: Hilt_CityFragment(R.layout.frg_city) {
    internal lateinit var binding: FrgCityBinding
    /**
     * Text of the search box, read by createSearchData and reset to empty by clearAction.
     */
    var searchInput = ObservableField("")
    /**
     * Selected tab, CITY_INDEX or DISTRICT_INDEX; the pager and tab colors follow it only through
     * the observer set up in bindView.
     */
    var tabIndex = MutableLiveData(0)
    private val actViewModel: DecorateHomeViewModel by activityViewModels()
    private val pageChangeCallback by lazy { object: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Page plus the fraction scrolled toward the next page, so halfway from page 0 to page
            // 1 gives 0.5 and the indicator slides instead of jumping.
            binding.mlTab.progress = position.toFloat()+positionOffset
        }
    }}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgCityBinding.inflate(inflater, container, false)
        binding.view = this
        // The district tab label is the activity-scoped city name plus a fixed suffix; it is set
        // once here and is not updated later.
        binding.tvTabDistrict.text = actViewModel.cityNameShow.value+"区县"
        bindView()
        return binding.root
    }

    /**
     * Created with the fragment, before any view exists; bindView attaches it to rvSearch, and a
     * tapped row goes to changeCity.
     */
    val searchAdapter = CitiesAdapter(mutableListOf()).apply {
        setOnItemClickListener { _, _, position ->
            changeCity(data[position])
        }
    }

    private fun changeCity(item: ItemCityViewModel) {
        // Rows without a city, such as a placeholder row, are ignored, so tapping them neither
        // changes the city nor leaves the screen.
        item.city?.let {
            CityDataModel.changeSelectCityModel(it)
            backAction()
        }
    }

    fun backAction() {
        uiRun {
            // The keyboard is hidden before navigating up so it does not stay open over the
            // previous screen.
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
            }
            findNavController().navigateUp()
        }
    }

    fun clearAction() {
        searchInput.set("")
    }

    fun tabCityAction() {
        // postValue reaches the tabIndex observer asynchronously; the check skips the post when
        // this tab is already selected.
        if (tabIndex.value != CITY_INDEX) {
            tabIndex.postValue(CITY_INDEX)
        }
    }

    fun tabDistrictAction() {
        if (tabIndex.value != DISTRICT_INDEX) {
            tabIndex.postValue(DISTRICT_INDEX)
        }
    }

    /**
     * Its argument is only logged; the search itself reads searchInput.
     */
    val checkSearch = ParamCommand<String> {
        logd("CityFragment checkSearch $it")
        createSearchData()
    }

    private fun createSearchData() {
        val key = searchInput.get()
        logd("CityFragment createSearchData $key")
        // A null or empty key returns without touching the adapter, so the previous results stay
        // on screen.
        if (key.isNullOrEmpty()) return
        val searchList = mutableListOf<ItemCityViewModel>()
        CityDataModel.cityList.value?.forEach {
            // Case-sensitive substring match: the key "an" matches any name that contains "an"
            // anywhere.
            if (it.name.contains(key)) {
                val item = ItemCityViewModel(
                    it.name,
                    TYPE_CITY,
                    it
                )
                searchList.add(item)
            }
        }
        // When nothing matches, one TYPE_EMPTY row with an empty name is shown instead of an empty
        // list.
        if (searchList.isEmpty()) {
            searchList.add(ItemCityViewModel("", TYPE_EMPTY))
        }
        searchAdapter.setNewInstance(searchList)
    }

    private fun bindView() {
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                createSearchData()
                true
            } else
                false
        }
        binding.rvSearch.adapter = searchAdapter
        val tabAdapter = CityManagePagerAdapter(this)
        binding.vpContainer.adapter = tabAdapter
        // Swiping is disabled, so pages change only through tabIndex.
        binding.vpContainer.isUserInputEnabled = false
        tabIndex.observe(viewLifecycleOwner) {
            // The selected tab label gets the dark color and the other label gets the light one;
            // any other value moves the pager but leaves the colors unchanged.
            binding.vpContainer.setCurrentItem(it)
            if (it == CITY_INDEX) {
                binding.tvTabCity.setTextColor(Color.parseColor("#FF333333"))
                binding.tvTabDistrict.setTextColor(Color.parseColor("#FFBDBDC1"))
            } else if (it == DISTRICT_INDEX) {
                binding.tvTabCity.setTextColor(Color.parseColor("#FFBDBDC1"))
                binding.tvTabDistrict.setTextColor(Color.parseColor("#FF333333"))
            }
        }
        binding.vpContainer.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroy() {
        // The callback is removed so the pager no longer calls into this fragment once it is
        // destroyed.
        binding.vpContainer.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }
}
