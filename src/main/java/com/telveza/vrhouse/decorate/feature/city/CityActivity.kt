/*
 * Lets the user pick a city and hands it back to the calling screen as an OK result with a
 * "cityName" extra. afterViews sets up the binding, fills the four-column hot-city grid, and turns
 * CityDataModel.cityList into citiesList, with each city grouped under a first-letter header row.
 * Search filters that same cityList by name into searchAdapter. The initial bar scrolls the outer
 * scroll view to a header, found by its index in citiesList, so that set's order must match the
 * adapter's. Every city tap goes through changeCity, which updates CityDataModel and finishes the
 * screen.
 */
package com.telveza.vrhouse.decorate.feature.city

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActCityBinding
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.home.city.CitiesAdapter
import com.telveza.vrhouse.decorate.feature.home.city.ItemCityViewModel
import com.telveza.vrhouse.decorate.feature.home.city.TYPE_CITY
import com.telveza.vrhouse.decorate.feature.home.city.TYPE_CITY_HOT
import com.telveza.vrhouse.decorate.feature.home.city.TYPE_EMPTY
import com.telveza.vrhouse.decorate.feature.home.city.TYPE_INITIAL
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 更换城市
 */
@AndroidEntryPoint
class CityActivity : Hilt_CityActivity() {
    /**
     * Only createSearchData reads this value. clearAction sets it to empty, and createSearchData
     * skips an empty value.
     */
    var searchInput = ObservableField("")//搜索输入的城市
    var tabIndex = MutableLiveData<Int>(0)

    private val actViewModel: CityViewModel by viewModels()

    /** 城市首字母数组 */
    private val initials = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray().map { it.toString() }

    /**
     * Holds the header letters already placed in citiesList. This stops duplicate headers and
     * tells scrollToChar which letters have a row to jump to.
     */
    private val addedInitials = mutableSetOf<String>()
    /**
     * mutableSetOf keeps insertion order. findItem treats an index in this set as the adapter
     * position built from it.
     */
    private val citiesList = mutableSetOf<ItemCityViewModel>()

    /**
     * Pressing the keyboard search key runs the same filter as checkSearch. Returning true
     * consumes that action; any other IME action returns false and gets its default handling.
     */
    private fun bindView(it: ActCityBinding) {
        /*点击软键盘也搜索*/
        it.etSearch.setOnEditorActionListener { view, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                createSearchData()
                true
            } else {
                false
            }
        }
        it.rvSearch.adapter = searchAdapter

    }


    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView<ActCityBinding>(this, R.layout.act_city)
        // The setView and setViewModel calls below use reflection inside runCatching. If the
        // layout lacks either variable, the call is skipped instead of crashing.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(CityViewModel::class.java)
        //1.dataBinding view变量首字母需小写
        runCatching { ActCityBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this) }
        //2.dataBinding viewModel变量首字母需小写
        runCatching { ActCityBinding::class.java.getMethod("setViewModel", CityViewModel::class.java).invoke(binding, viewModel) }
        //3.dataBinding生命周期监听lifecycleOwner
        binding?.lifecycleOwner = this
        // binding must be set before bindView and createHotCities run, because both reach views
        // only through binding and do nothing while it is null.
        binding?.let { bindView(it) }

        //初始化热门城市
        createHotCities()
        //获取当表城市
        CityDataModel.cityList.observe(this, { cityList ->
            logd("CityFragment cityList ${cityList.size}")
            // Rows follow cityList order, and each letter's header goes just before the first city
            // with that letter. For example, spell "beijing" becomes "BEIJING", its first char 'B'
            // matches initial "B", and it lands under "B".
            for (item in cityList) {
                // A null spell falls under the "#" header. A spell whose first character is
                // outside # and A–Z matches no initial, so that city gets no row.
                val spell = item.spell ?: "#"
                val target = spell.uppercase()
                for (initial in initials) {
                    //获取对应首字母的所有城市
                    if (initial.contains(target.first())) {
                        if (!addedInitials.contains(initial)) {
                            citiesList.add(ItemCityViewModel(initial, TYPE_INITIAL))
                            addedInitials.add(initial)
                        }
                        citiesList.add(ItemCityViewModel(item.name, TYPE_CITY, item))
                    }

                }
            }
            // Each emission builds a new adapter from the current set.
            createCities()
        })

        CityDataModel.myCityName.observe(this) {
            binding?.tvCityName?.text = it
            binding?.tvResetLocation?.let { resetLocationText ->
                resetLocationText.text = if (it == "定位权限未开启") {
                    binding?.ivResetLocation?.let { ivResetLocation ->
                        Glide.with(this@CityActivity).load(R.mipmap.location_reset).into(ivResetLocation)
                    }
                    "开启定位"
                } else {
                    binding?.ivResetLocation?.let { ivResetLocation ->
                        Glide.with(this@CityActivity).load(R.mipmap.app_reset_location_green).into(ivResetLocation)
                    }
                    "重新定位"
                }
            }
        }
        // The bar reports a letter, and that letter is used to jump to its header.
        binding?.initialBar?.resultCommand = (ParamCommand {
            logd("CityFragment bar $it")
            scrollToChar(it)
        })
    }


    /** 创建城市列表搜索 */
    val searchAdapter = CitiesAdapter(mutableListOf()).also {
        // The tap reads data at click time, so it follows the latest setNewInstance list.
        // changeCity acts only on rows whose city is non-null.
        it.setOnItemClickListener { _, _, position ->
            changeCity(it.data[position])
        }
    }

    /** 创建城市列表 */
    private fun createCities() {
        logd("createCities ${citiesList.size}")
        binding?.let { cityBinding ->
            cityBinding.rvCities.let {
                // The set is copied in insertion order, so adapter position i is citiesList index
                // i.
                val citiesAdapter = CitiesAdapter(citiesList.toMutableList())
                citiesAdapter.setOnItemClickListener { _, _, position ->
                    changeCity(citiesAdapter.data[position])
                }
                it.adapter = citiesAdapter
                // With nested scrolling off, scrolling is left to nsvShow, which is what
                // scrollToChar moves.
                it.isNestedScrollingEnabled = false
            }
        }
    }

    /** 创建热门城市列表 */
    private fun createHotCities() {
        // A set adapter marks the grid as built. The adapter itself is only assigned inside the
        // observer below.
        if (binding?.rvHotCities?.adapter != null) return//防止多次创建

        binding?.let {
            it.rvHotCities.let {
                it.layoutManager = StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL)
                it.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(12f)))


                // Each hot-list emission replaces the adapter with a fresh one.
                CityDataModel.cityHotList.observe(this, { cities ->
                    val cityLists = cities.map {
                        ItemCityViewModel(it.name, TYPE_CITY_HOT, it)
                    }

                    cityLists.let { list ->
                        val citiesAdapter = CitiesAdapter(list.toMutableList())
                        citiesAdapter.setOnItemClickListener { _, _, position ->
                            changeCity(citiesAdapter.data[position])
                        }
                        it.adapter = citiesAdapter
                    }

                })
            }
        }


    }

    /** 检测搜索的城市并创建搜索结果 */
    val checkSearch = ParamCommand<String> {
        logd("CityFragment checkSearch $it")
        createSearchData()
    }

    /**
     * Matching is a plain case-sensitive substring test on the name. For example, "an" matches
     * every name containing "an". A null cityList value yields no matches.
     */
    private fun createSearchData() {
        val search = searchInput.get()
        logd("CityFragment createSearchData $search")
        if (search != null) {
            if (search.isNotEmpty()) {
                val searchCities = mutableListOf<ItemCityViewModel>()
                CityDataModel.cityList.value?.forEach {
                    if (it.name.contains(search)) {
                        searchCities.add(ItemCityViewModel(it.name, TYPE_CITY, it))
                    }
                }
                // A TYPE_EMPTY row with an empty name stands in for "no results". An empty search
                // leaves the earlier results shown.
                if (searchCities.isEmpty()) {
                    searchCities.add(ItemCityViewModel("", TYPE_EMPTY))
                }
                searchAdapter.setNewInstance(searchCities)
            }
        }

    }

    /**
     * Does a linear scan by name. Returns null if no row has that name or the layout manager has
     * no view at that index.
     */
    private fun findItem(c: String): View? {
        citiesList.forEachIndexed { index, item ->
            if (item.name == c) {
                return binding?.rvCities?.layoutManager?.findViewByPosition(index)
            }
        }
        return null
    }

    /** 滑动到对应的城市首字母位置 */
    private fun scrollToChar(targetChar: String) {
        // "#" always means the very top, even when no "#" header exists.
        if (targetChar == "#") {
            binding?.nsvShow?.fullScroll(ScrollView.FOCUS_UP)
        } else {
            if (addedInitials.contains(targetChar)) {
                findItem(targetChar)?.let {
                    // The row's offset inside rvCities plus rvCities' own top within its parent
                    // gives the scroll target.
                    val top = it.top + (binding?.rvCities?.top ?: 0)
                    binding?.nsvShow?.scrollTo(0, top)
                }
            } else {
                // Walks the letters in insertion order and keeps the last one not above the
                // target. For example, with A, B, D added and target C, A and then B are kept and
                // D is skipped, so the result is B. "#" sorts below "A", so if no letter qualifies
                // the recursion ends at the top.
                var nearChar = "#"
                for (c in addedInitials) {
                    if (c > targetChar) {
                        continue
                    } else {
                        nearChar = c
                    }
                }
                scrollToChar(nearChar)
            }
        }
    }


    /** 修改原生城市 */
    fun changeNativeCity() {
        // Selects the row whose name equals the current location name. Does nothing if the value
        // is null or no row matches.
        val mineCity = CityDataModel.myCityName.value
        mineCity?.let {
            citiesList.firstOrNull { c -> c.name == it }?.let { city ->
                changeCity(city)
            }
        }
    }

    /** 修改城市并返回  */
    internal fun changeCity(item: ItemCityViewModel) {
        item.city?.let {
            // The result is set before backAction finishes the activity, so the caller receives
            // it.
            CityDataModel.changeSelectCityModel(it)
            val intent = Intent()
            intent.putExtra("cityName", item.city?.name)//这里的值就是需要返回给上一个页面的信息内容
            setResult(Activity.RESULT_OK, intent)//resultCode为回传的标记
            backAction()
        }

    }


    /** 返回 */
    fun backAction() {
        finish()
    }

    /** 清空搜搜内容 */
    fun clearAction() {
        searchInput.set("")
    }

    fun resetLocationAction() {
        // When GPS permission is granted, one location is collected on ioScope. Only a Done status
        // is passed to checkCurrentCity; every other status is only logged. When permission is
        // denied, the dialog is shown.
        PermissionExt.checkGPSPermission({
            ioScope.launch {
                TXLocationUtil.getLocationByOnce().collect {
                    when (it) {
                        is TXLocationUtil.LocationStatus.Done -> {
                            logd("resetLocationAction 拿到定位 ${it.location.city}")
                            CityDataModel.checkCurrentCity(it.location)
                        }
                        else -> {
                            logd("resetLocationAction 未拿到定位")
                        }
                    }
                }
            }

        }, {
            logd("resetLocationAction 无权限")
            //无权限打开设置界面
            openLocationDLG()
        })
    }

    fun openLocationDLG() {
        // The dialog is built and shown through uiRun, since this may be called from the
        // permission callback.
        uiRun {
            val dlg = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).also {
                it.title.set("请开启您的定位")
                it.activeText.set("去开启")
                it.inactiveText.set(UIUtils.getString(R.string.app_cancel))
            }
            dlg.toShow(supportFragmentManager, ParamCommand { result ->
                loge("请开启您的定位 $result")
                // A result whose first value is 0 opens the system location settings. Any other
                // result just closes the dialog.
                if (result.first == 0) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            })
        }
    }
}
