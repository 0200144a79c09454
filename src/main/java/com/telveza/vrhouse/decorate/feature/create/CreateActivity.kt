/*
 * Drives a screen for starting a new floor plan: users search communities, pick a city, see nearby
 * and recent communities, and open capture, import, hand-drawn or room-template web drawing flows.
 * afterViews must run first, since it creates binding and viewModel and wires every adapter,
 * listener and observer the rest of the methods use. Search text goes through searchInput into
 * createSearchData, which runs one cancellable IO job per query. Location state moves from
 * checkLocation through gpsPermission, getLocation and noPermissionAction, and sets hot-community
 * visibility and reminder dialogs. A MotionLayout bottom panel, mlBottom, is opened and closed
 * through changeFindBottomAction from clicks, the keyboard listener and the launch extra.
 */
package com.telveza.vrhouse.decorate.feature.create

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.RoomTemplateModel
import com.telveza.vrhouse.decorate.databinding.ActCreateBinding
import com.telveza.vrhouse.decorate.feature.city.CityActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.createnew.ClipActivity
import com.telveza.vrhouse.decorate.feature.createnew.SelectClipPicDialog
import com.telveza.vrhouse.decorate.feature.dlg.LocationServiceDialog
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.map.MapActivity
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.CaptureActionUtil
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.telveza.vrhouse.decorate.utils.FlowLayoutManager
import com.telveza.vrhouse.decorate.utils.History
import com.telveza.vrhouse.decorate.utils.MobClickAgent
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlin.comparisons.compareValues
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateActivity : Hilt_CreateActivity() {
    /**
     * Not read or written by any code in this class.
     */
    var hadShowBottom = false
    /**
     * Set to true only when the stored city name is not the permission-off marker at startup; no
     * other path sets it.
     */
    var locationEnable = false

    /**
     * Starts empty and is filled in afterViews from the "Capture" feature. gotoRealDrawAction
     * opens nothing until this list contains "WebDraw".
     */
    var collectionMethodStr: List<String> = arrayListOf() //拍摄解锁方式
    /**
     * Zero means no space. gotoRealDrawAction adds it to the URL only when it is nonzero and the
     * user is not self-registered.
     */
    var spaceId = 0 //空间sp码
    private var propertyName: String = "未命名方案" //小区名字
    /**
     * A flat list of rows for the room content grid, rebuilt on each non-empty template emission.
     * Each row's titleIndex ties it back to its group in roomTitleAdapter.
     */
    private val roomContentList = arrayListOf<ItemSingleRoomViewModel>()


    var searchInput = ObservableField("")

    val isShowEmpty = ObservableField(false)
    val isShowCommunityHot = ObservableField(false)
    val isShowHistory = ObservableField(false)

    /**
     * Holds the job of the latest search. createSearchData cancels it before each new query, so
     * results from an earlier query stop being collected.
     */
    var lastJob: CompletableJob = Job()
    /**
     * Read once when the activity is constructed, from whether the user has the PanoramaShot
     * feature. Nothing here refreshes it later.
     */
    var showCamera = ObservableBoolean(User.currentUser.containsFeature("PanoramaShot"))
    /**
     * Handles the return from the GPS reminder screen. RESULT_OK goes on to fetch the location,
     * and any other result falls back to the no-permission handling.
     */
    private val gpsPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                getLocation()
            } else
                noPermissionAction()
        }
    /**
     * A two-column grid shared by the room content list, changeContentView and checkTitleView. It
     * must be the same instance set on rvRoomsContent, or the scroll and position lookups would
     * act on another manager.
     */
    private val contentLayoutManager: GridLayoutManager by lazy { GridLayoutManager(this, 2) }

    /**
     * Tapping a group title highlights that title and scrolls the content grid to the matching
     * Title row.
     */
    private val roomTitleAdapter =
        SingleRoomTitleListAdapter(emptyList()).apply {
            setOnItemClickListener { _, _, i ->
                logd("02debug -> roomTitleAdapter change $i ")
                changeSelected(i)
                val item = data[i]
                changeContentView(item)
            }
        }
    /**
     * Tapping a content row opens the web drawing flow only when the row's webUrl is not blank.
     * Title and new-create rows with blank URLs do nothing.
     */
    private val roomContentAdapter =
        SingleRoomContentAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, i ->
                logd("02debug -> roomContentAdapter change $i ")
                val item = data[i]
                val url = item.webUrl
                if (url.isNotBlank())
                    gotoRealDrawAction(url)
            }
        }


    /**
     * Search result list: a tap reports analytics, records the community name in History when it
     * is not blank, collapses the bottom panel, then opens the community page with name, address
     * and id taken from the row's cd entity.
     */
    val adapter =
        CommunityListAdapter(emptyList()).apply {
            setOnItemClickListener { _, _, i ->
                logd("zwlog -> post property_details_property_details_return to Umeng")
                MobClickAgent.onEventObject(
                    this@CreateActivity,
                    "create_apartment_type_search_results_list_click",
                    hashMapOf("create_apartment_type_search_results_list_click" to "创建户型_搜索结果列表点击")
                )
                User.logOnCloud(
                    "App.owner_space.create_new_owner",
                    "App.search_results_list_click",
                    "click"
                )
                val entity = data[i].cd

                val searchText = data[i].name.get() ?: ""
                if (searchText.isNotBlank())
                    History.addCommunity(searchText)
                changeFindBottomAction(R.id.reduce)
                startActivity(Intent(this@CreateActivity, DecorateCommunityActivity::class.java).apply {
                    putExtra("name", entity.name)
                    putExtra("address", entity.address)
                    putExtra("id", entity.id)
                })
            }
        }

    /**
     * A tap only copies the chosen history term into searchInput and does not call
     * createSearchData here.
     */
    val historyAdapter =
        CommunityHistoryListAdapter(emptyList()).apply {
            setOnItemClickListener { _, _, i ->
                logd("zwlog -> post create_apartment_type_historical_search_clicks to Umeng")
                MobClickAgent.onEventObject(
                    this@CreateActivity,
                    "create_apartment_type_historical_search_clicks",
                    hashMapOf("create_apartment_type_historical_search_clicks" to " 创建户型_历史搜索点击")
                )
                User.logOnCloud(
                    "App.owner_space.create_new_owner",
                    "App.historical_search_clicks",
                    "click"
                )
                searchInput.set(data[i])
            }
        }
    /**
     * Like the search result list, but the data comes from entity.community and the bottom panel
     * is left as it is before the community page opens.
     */
    val hotAdapter =
        CommunityHotListAdapter(emptyList()).apply {
            setOnItemClickListener { _, _, i ->
                logd("zwlog -> post create_apartment_type_click_on_nearby_communities to Umeng")
                MobClickAgent.onEventObject(
                    this@CreateActivity,
                    "create_apartment_type_click_on_nearby_communities",
                    hashMapOf("create_apartment_type_click_on_nearby_communities" to " 创建户型_附近小区点击")
                )
                User.logOnCloud(
                    "App.owner_space.create_new_owner",
                    "App.click_on_nearby_communities",
                    "click"
                )
                val entity = data[i]
                val name = entity.community.name
                if (name.isNotBlank())
                    History.addCommunity(name)
                startActivity(Intent(this@CreateActivity, DecorateCommunityActivity::class.java).apply {
                    putExtra("name", entity.community.name)
                    putExtra("address", entity.community.address)
                    putExtra("id", entity.community.id)
                })
            }
        }

    /**
     * Scans for the first Title row whose text equals the model name, then scrolls it to the top
     * with a 12dp offset. If no row matches, findIndex stays -1 and nothing scrolls.
     */
    private fun changeContentView(model: RoomTemplateModel) {
        var findIndex = -1
        roomContentList.forEachIndexed { index, item ->
            if (findIndex == -1 && item is ItemSingleRoomViewModel.Title && item.title == model.name) {
                findIndex = index
            }
        }
        if (findIndex != -1) {
            logd("02debug -> changeContentView change $findIndex")
            contentLayoutManager.scrollToPositionWithOffset(findIndex, UIUtils.dp2px(12f))
        }
    }

    /**
     * On RESULT_OK with a "cityName" extra, shows the name with every 市 character removed and
     * re-checks hot-community visibility. A cancelled result or a missing extra changes nothing.
     */
    private val selectCityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val name = result.data?.getStringExtra("cityName")
                name?.let {
                    binding?.tvCityName?.text = it.replace("市", "")
                    checkHotCommunityVisibility()
                }
            }
        }

    /**
     * Users who are not self-registered get the tabs hidden and return early, so no template
     * observer is added and no template list is requested.
     */
    private fun initFindTab(binding: ActCreateBinding) {
        if (!User.currentUser.isSelfRegister) {
            binding.clContain.transitionToState(R.id.tab_hide)
            return
        }
        binding.clContain.transitionToState(R.id.tab_selected_start)

        binding.tvTabRoom.setOnClickListener {
            binding.clContain.transitionToState(R.id.tab_selected_start)
        }
        binding.tvTabLeading.setOnClickListener {
            binding.clContain.transitionToState(R.id.tab_selected_end)
        }
        // The observer must be registered before pullListGroupResult below so the result is not
        // missed. An empty emission is ignored and the previous rows stay.
        viewModel?.roomTemplateList?.observe(this) {
            if (it.isNotEmpty()) {
                logd("02debug -> roomTemplateList change ")
                // Builds one flat list per emission. Two templates, A with 2 rooms and B with 1,
                // give positions 0 Title A, 1 and 2 rooms, 3 NewCreate A, 4 Title B, 5 room, 6
                // NewCreate B, with titleIndex 0 for positions 0 to 3 and 1 for 4 to 6.
                roomContentList.clear()
                val newCreateList = arrayListOf<RoomTemplateModel>()
                it.forEachIndexed { index, roomTemplateModel ->
                    roomContentList.add(ItemSingleRoomViewModel.Title(roomTemplateModel.name, index))
                    roomTemplateModel.list.forEach {
                        roomContentList.add(ItemSingleRoomViewModel.ItemSingleRoom(index, it))
                    }
                    if (roomContentList.add(
                            ItemSingleRoomViewModel.NewCreate(
                            index,
                            roomTemplateModel.name
                        ))) {
                        newCreateList.add(roomTemplateModel)
                    }
                }
                binding.rvRoomsContent.layoutManager = contentLayoutManager
                roomContentAdapter.setNewInstance(roomContentList)
                binding.rvRoomsContent.adapter = roomContentAdapter
                binding.rvRoomsContent.setItemViewCacheSize(12)
                roomTitleAdapter.setNewInstance(it)
                binding.rvRoomsTitle.adapter = roomTitleAdapter
                // The first group is selected by default to match the grid's starting scroll
                // position at the top.
                roomTitleAdapter.changeSelected(0)

                // A listener is added on every non-empty emission. It only updates the title
                // during dragging or settling, so an idle state change is skipped.
                binding.rvRoomsContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (!((newState == RecyclerView.SCROLL_STATE_DRAGGING) || (newState == RecyclerView.SCROLL_STATE_SETTLING))) {
                            return
                        }
                        checkTitleView()
                    }
                })
            }
        }
        viewModel?.pullListGroupResult()
    }

    /**
     * Maps the first fully visible content row to its group. For example, position 5 in the A/B
     * example has titleIndex 1, so B is highlighted. When no row is fully visible, the selection
     * is left as it is.
     */
    fun checkTitleView() {
        val idx = contentLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (idx != RecyclerView.NO_POSITION) {
            logd("02debug -> checkTitleView change $idx")
            val item = roomContentList[idx]
            roomTitleAdapter.changeSelected(item.titleIndex)
        }
    }

    override fun afterViews() {
        super.afterViews()
        // binding and viewModel must be assigned before anything below, because every later step
        // reaches them through nullable access and would silently do nothing if they were null.
        binding = DataBindingUtil.setContentView(this, R.layout.act_create)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(CreateViewModel::class.java)
        // bind the layout's view and viewModel variables when the layout declares them
        try {
            ActCreateBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActCreateBinding::class.java.getMethod("setViewModel", CreateViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this
        binding?.let { binding ->
            binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    createSearchData(true)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            binding.etSearch.addTextChangedListener(
                SearchTextWatcher(
                    binding,
                    this
                )
            )

            binding.rvHistory.adapter = historyAdapter
            binding.rvHistory.layoutManager = FlowLayoutManager(this)
            // Fills the history chips before the first frame, so recent searches show on entry.
            this.updateShowHistory()

            binding.rvCommunityHot.adapter = hotAdapter
            binding.rvCommunityHot.layoutManager = FlowLayoutManager(this)

            binding.rvList.adapter = adapter
            // Clears earlier scroll listeners so only one ListScrollListener is attached to the
            // result list.
            binding.rvList.clearOnScrollListeners()
            binding.rvList.addOnScrollListener(
                ListScrollListener(
                    binding,
                    this
                )
            )
            initFindTab(binding)
        }
        // The stored city name equal to this marker text means location permission was off. Only
        // then does the permission flow run. Otherwise location is treated as available, and hot
        // communities and the keyboard are shown at once.
        if (CityDataModel.myCityName.value == "定位权限未开启") {
            checkLocation()
        } else {
            locationEnable = true
            checkHotCommunityVisibility()
            showKeyboard()
        }

        KeyboardUtils.registerSoftInputChangedListener(this, onSoftInputChangedListener)

        // The feature is read once here, so later changes to the user's features are not seen by
        // gotoRealDrawAction until the activity is recreated.
        val feature = User.currentUser.userTotalFeature["Capture"]
        collectionMethodStr = feature?.collectionMethod ?: arrayListOf()
        // Each city selection updates the label with 市 removed and asks for that city's hot
        // communities, using the last known location and the city id as a string.
        CityDataModel.selectCityModel.observe(this) {
            binding?.tvCityName?.text = it.name.replace("市", "")
            viewModel?.pullHotCommunity(CityDataModel.lastLocation, "${it.id}")
        }
        // The list is sorted in place by community name, so chip order does not depend on server
        // order. A list of 0 or 1 items is already ordered and skips the sort.
        viewModel?.communityHotList?.observe(this) {
            if (it.size > 1) {
                it.sortWith { e1, e2 -> compareValues(e1.community.name, e2.community.name) }
            }
            hotAdapter.setNewInstance(it)
            checkHotCommunityVisibility()
        }
        // After a one-second delay, the "showBottom" extra picks the panel state. "1" expands it,
        // "2" leaves it as is, and any other value, including the default "0" from jump2Create,
        // collapses it. With no extra, nothing happens.
        ioRun {
            delay(1000)
            intent.getStringExtra("showBottom")?.let {
                when (it) {
                    "1" -> {
                        changeFindBottomAction(R.id.expand)
                    }

                    "2" -> {
                    }

                    else -> {
                        changeFindBottomAction(R.id.reduce)
                    }
                }
            }
        }
    }

    /**
     * Collapses the bottom panel when the reported keyboard height is more than a third of the app
     * screen height. On a 2400px screen, any value above 800 collapses it.
     */
    private val onSoftInputChangedListener =
        KeyboardUtils.OnSoftInputChangedListener { int ->
            if (int > ScreenUtils.getAppScreenHeight() / 3) {
                changeFindBottomAction(R.id.reduce)
            }
        }


    fun jump2MapAction() {
        startActivity(Intent(this, MapActivity::class.java))
    }

    /**
     * Hides the keyboard and unregisters the soft-input listener before leaving, so the listener
     * is not called on a finishing activity. It then broadcasts the home route, opens the home
     * screen and finishes.
     */
    fun backAction() {
        logd("zwlog -> post create_apartment_type_create_apartment_type_return to Umeng")
        MobClickAgent.onEventObject(
            this,
            "create_apartment_type_create_apartment_type_return",
            hashMapOf("create_apartment_type_create_apartment_type_return" to " 创建户型_返回")
        )
        User.logOnCloud(
            "App.owner_space.create_new_owner",
            "App.create_apartment_type_return",
            "click"
        )
        this.hideKey()
        KeyboardUtils.unregisterSoftInputChangedListener(this.window)
        LocalEventHelp.sendBroadcast("event.home.router", "routerUrl" to "kf://decorate/main")
        this.startActivity(Intent(this, DecorateHomeActivity::class.java))
        this.finish()
    }

    fun gotoChangeCity() {
        logd("zwlog -> post create_apartment_type_switch_city to Umeng")
        MobClickAgent.onEventObject(
            this,
            "create_apartment_type_switch_city",
            hashMapOf("create_apartment_type_switch_city" to " 创建户型_切换城市")
        )
        User.logOnCloud(
            "App.owner_space.create_new_owner",
            "App.switch_city",
            "click"
        )
        // The result comes back through selectCityLauncher, which updates the city label.
        selectCityLauncher.launch(Intent(this, CityActivity::class.java))
    }

    fun checkHotCommunityVisibility() {
        // Hot communities are shown only while CityDataModel reports the selected city as the
        // current one.
        isShowCommunityHot.set(CityDataModel.isCurrentCity())
    }

    /**
     * allowEmpty is true for IME and search-button searches. The flag is also passed to the error
     * handler and the result collector.
     */
    fun createSearchData(allowEmpty: Boolean = false) {
        logd("zwlog -> post create_apartment_type_search_box_search to Umeng")
        MobClickAgent.onEventObject(
            this,
            "create_apartment_type_search_box_search",
            hashMapOf("create_apartment_type_search_box_search" to " 创建户型_搜索框搜索")
        )
        User.logOnCloud(
            "App.owner_space.create_new_owner",
            "App.search_box_search",
            "click"
        )
        // The keyboard hides for IME and Search-button searches before the empty check, so it
        // closes even when the key is empty.
        if (allowEmpty) {
            hideKey()
        }
        val searchKey = searchInput.get() ?: ""
        // An empty query starts no search, so earlier results stay on screen.
        if (searchKey.isEmpty()) return

        lastJob.cancel()
        lastJob = Job()
        // The new job is added to the coroutine context, so the next call's lastJob.cancel() stops
        // this collection on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO + lastJob) {
            viewModel?.let { vm ->
                vm.searchCommunity(searchKey)
                    .catch(SearchErrorHandler(this@CreateActivity, allowEmpty))
                    .collect(SearchResultCollector(this@CreateActivity, searchKey, allowEmpty))
            }
        }
    }


    /**
     * Shows at most the seven newest history entries, newest first. Five stored entries show all
     * five reversed. Ten stored entries show entries 10 down to 4, because any list of eight or
     * more is cut to its first seven after reversing.
     */
    private fun updateShowHistory() {
        val list = History.getCommunities()
        if (list.isEmpty()) {
            isShowHistory.set(false)
        } else {
            isShowHistory.set(true)
            val buff = if (list.size < 8) {
                list.reversed()
            } else {
                list.reversed().subList(0, 7)
            }
            historyAdapter.setNewInstance(buff.toMutableList())
        }
    }


    /**
     * Requests a single location fix only when the device location service is on. Otherwise it may
     * show the service dialog.
     */
    private fun getLocation() {
        if (PermissionExt.isLocServiceEnable(this)) {
            lifecycleScope.launch (Dispatchers.IO){
                TXLocationUtil.getLocationByOnce().collect(LocationCollector(this@CreateActivity))
            }
        } else {
            openLocationServiceDLG()
        }
    }

    /**
     * Shows the location-service dialog only while the first-remind flag is true. postValue clears
     * the flag asynchronously, so later calls skip the dialog once the update lands.
     */
    private fun openLocationServiceDLG() {
        val locationServiceFirstRemind = CityDataModel.locationServiceFirstRemind
        if (locationServiceFirstRemind.value == true) {
            locationServiceFirstRemind.postValue(false)
            LocationServiceDialog.instance().toShow(supportFragmentManager)
        }
    }


    /**
     * The first time, this shows the permission dialog and clears its flag. Later times, it opens
     * the keyboard and shows the inline reminder instead.
     */
    private fun noPermissionAction() {
        checkHotCommunityVisibility()
        val locationRemind = CityDataModel.locationFirstRemind
        if (locationRemind.value == true) {
            openLocationPermissionDLG()
            locationRemind.postValue(false)
        } else {
            showKeyboard()
            binding?.gLocationRemind?.visibility = View.VISIBLE
        }
    }

    private fun openLocationPermissionDLG() {
        // launchWhenResumed postpones showing the dialog until the activity is resumed, because
        // this can be reached from a result callback before that.
        lifecycleScope.launchWhenResumed {
            MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON_WITH_CLOSE).apply {
                title.set("无法获取您所在的城市")
                middleText.set("开启定位权限后，家装助手将为您推荐附近的小区户型")
                activeText.set("立即开启")
                inactiveText.set("手动选择")
            }.toShow(supportFragmentManager, ParamCommand {
                // -1 shows the inline reminder and opens the city picker, and 0 goes to the app's
                // settings page. Other codes do nothing.
                when (it.first) {
                    -1 -> {
                        binding?.gLocationRemind?.visibility = View.VISIBLE
                        gotoChangeCity()
                    }

                    0 -> {
                        openLocationPermissionAction()
                    }
                }
            })
        }
    }

    fun openLocationPermissionAction() {
        // Resets the stored location-enabled state before opening the app's system settings page.
        PermissionExt.resetLocationEnabled()
        AppUtils.launchAppDetailsSettings()
    }

    /**
     * Three cases are checked in order: with permission it fetches the location; else, when
     * isLocationEnabled returns true, it opens the GPS reminder screen; otherwise it falls back to
     * noPermissionAction.
     */
    private fun checkLocation() {
        when {
            PermissionExt.hasLocationPermission(this) -> {
                getLocation()
            }

            PermissionExt.isLocationEnabled() -> {
                gpsPermission.launch(Intent(PermissionRemindActivity.getGPSIntent(this)))
            }

            else -> {
                noPermissionAction()
            }
        }
    }

    fun closeLocationRemindAction() {
        binding?.gLocationRemind?.visibility = View.GONE
    }

    /**
     * 查看数据为空
     */
    fun showEmptyAction() {
        isShowEmpty.set(true)
        changeFindBottomAction(R.id.expand)
        hideKey()
    }

    /**
     * Posted to the field's queue so the keyboard call runs after any pending layout of the view.
     */
    private fun hideKey() {
        binding?.etSearch?.apply {
            post {
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    fun showKeyboard() {
        binding?.etSearch?.apply {
            post {
                KeyboardUtils.showSoftInput(this)
            }
        }
    }

    /**
     * 切换底部状态
     */
    fun changeFindBottomAction(stateId: Int = -1) {
        binding?.apply {
            logd("zwlog -> post create_apartment_type_expand to Umeng")
            MobClickAgent.onEventObject(
                this@CreateActivity,
                "create_apartment_type_expand",
                hashMapOf("create_apartment_type_expand" to "创建户型_展开")
            )
            User.logOnCloud(
                "App.owner_space.create_new_owner",
                "App.expand",
                "click"
            )
            // The subtitle and the state change run inside post, so they apply after mlBottom has
            // been laid out.
            mlBottom.post {
                val text = "请确认是否有以下平面户型图 (确保墙体清晰)"
                // The span ranges follow the 22-character text. Characters 0 to 7 are gray and 8
                // to 12 darker, both at 14sp. Index 13 is the space and is left unstyled. Indices
                // 14 to 21, the parenthesized part, are light gray at 12sp.
                val spannableString = SpannableStringBuilder(text).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#828289")),
                        0,
                        8,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#333333")),
                        8,
                        13,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(AbsoluteSizeSpan(14, true), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#BDBDC1")),
                        14,
                        22,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(AbsoluteSizeSpan(12, true), 14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvFindSubtitle.text = spannableString
                if (stateId == -1) {
                    when (mlBottom.currentState) {
                        R.id.expand, R.id.expandWithBG -> {
                            mlBottom.transitionToState(R.id.reduce)
                        }

                        R.id.reduce -> {
                            mlBottom.transitionToState(R.id.expandWithBG)
                        }

                        else -> {}
                    }
                } else {
                    mlBottom.transitionToState(stateId)
                }
            }
        }
    }

    fun openLocationDLG() {
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
            title.set("请开启您的定位")
            activeText.set("去开启")
            inactiveText.set(UIUtils.getString(R.string.app_cancel))
        }.toShow(supportFragmentManager, ParamCommand {
            loge("请开启您的定位 $it")
            // Only the active button, code 0, opens the system location settings; cancel and close
            // do nothing.
            when (it.first) {
                0 -> {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }

                else -> {
                }
            }
        })
    }


    fun gotoCollectByCameraAction() {
        User.logOnCloud(
            "App.owner_space.create_new_owner",
            "App.property_capture"
        )
        // Without the PanoramaShot feature the tap does nothing. With it, the tap follows the same
        // permission order as checkLocation but opens capture instead of fetching a location.
        if (User.currentUser.containsFeature("PanoramaShot")) {
            when {
                PermissionExt.hasLocationPermission(this) -> {
                    CaptureActionUtil.gotoCapture(this, "未命名效果图")
                }

                PermissionExt.isLocationEnabled() -> {
                    gpsPermission.launch(Intent(PermissionRemindActivity.getGPSIntent(this)))
                }

                else -> {
                    noPermissionAction()
                }
            }
        }
    }


    fun gotoImportFloorPlanAction() {
        logd("zwlog -> post create_apartment_type_import to Umeng")
        MobClickAgent.onEventObject(
            this,
            "create_apartment_type_import",
            hashMapOf("create_apartment_type_import" to "创建户型_导入")
        )
        User.logOnCloud(
            "App.owner_space.create_new_owner",
            "App.property_import",
            "click"
        )
        // Import is offered only when the live "Capture" feature lists "UploadFloorPlan".
        // Otherwise the tap only sends analytics.
        if ((User.currentUser.userTotalFeature["Capture"]?.collectionMethod
                ?: listOf()).contains("UploadFloorPlan")
        ) {
            SelectClipPicDialog().apply {
                // The picked media path, or an empty string if it is null, is passed with the
                // current propertyName and spaceId as string extras.
                selectMediaFunc = {
                    val intent = Intent(this@CreateActivity, ClipActivity::class.java)
                    arrayOf(
                        "path" to (it.path ?: ""),
                        "houseName" to this@CreateActivity.propertyName,
                        "spaceId" to "${this@CreateActivity.spaceId}"
                    ).forEach { pair ->
                        intent.putExtra(pair.first, pair.second)
                    }
                    this@CreateActivity.startActivity(intent)
                }
                // On a refused media permission, the keyboard is hidden right away, not posted,
                // and a dialog offers this package's app details settings.
                refusePermission = {
                    this@CreateActivity.binding?.etSearch?.apply {
                        KeyboardUtils.hideSoftInput(this)
                    }
                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                        title.set("开启相册访问权限")
                        middleText.set("没有媒体文件访问权限将无法导入户型图，是否前往设置中开启?")
                        activeText.set("去设置")
                        inactiveText.set(UIUtils.getString(R.string.app_cancel))
                    }.toShow(this@CreateActivity.supportFragmentManager, ParamCommand {
                        when (it.first) {
                            0 -> {
                                this@CreateActivity.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:" + Utils.getApp().packageName)
                                    )
                                )
                            }
                        }
                    })
                }
            }.show(supportFragmentManager, "xxx")

        }
    }



    fun gotoDrawAction() {
        logd("zwlog -> post create_apartment_type_hand_drawn to Umeng")
        MobClickAgent.onEventObject(
            this,
            "create_apartment_type_hand_drawn",
            hashMapOf("create_apartment_type_hand_drawn" to " 创建户型_手绘")
        )
        User.logOnCloud(
            "App.property_details",
            "App.hand_drawn",
            "click"
        )
        // This checks the live feature, while gotoRealDrawAction checks the copy saved in
        // afterViews, so both must contain "WebDraw" for the page to open.
        if ((User.currentUser.userTotalFeature["Capture"]?.collectionMethod
                ?: listOf()).contains("WebDraw")
        ) {
            gotoRealDrawAction(WebUrlHandle.getFullDraw())
        }
    }

    /**
     * Builds the drawing URL in order: base URL, then the source style suffix from
     * CreateDataModel, then spaceId when needed, then houseName. For example, a user who is not
     * self-registered with spaceId 5 gets "&spaceId=5&houseName=未命名方案" after the suffix.
     */
    private fun gotoRealDrawAction(urlStr: String) {
        User.logOnCloud(
            "App.owner_space.create_new_owner",
            "App.property_draw",
        )
        val url = StringBuilder(urlStr)
        url.append(CreateDataModel.urlAddSourceStyleId())

        if (!User.currentUser.isSelfRegister) {
            if (spaceId != 0) {
                url.append("&spaceId=${spaceId}")
            }
        }

        url.append("&houseName=${this.propertyName}")
        // The web page opens only when the saved collection methods include "WebDraw". This also
        // gates taps from the room content grid, which reach this method directly.
        if (collectionMethodStr.contains("WebDraw")) {
            Bundle().apply {
                putString("url", url.toString())
                ShowWebActivity.jump2WebShow(
                    this@CreateActivity,
                    User.currentUser.userRefreshToken,
                    this
                )
            }
        }
    }
    
    fun openVideoAction(sourceStyleId: Int) {
        logd("zwlog -> post create_apartment_type_tutorial_video to Umeng")
        MobClickAgent.onEventObject(
            this,
            "create_apartment_type_tutorial_video",
            hashMapOf("create_apartment_type_tutorial_video" to " 创建户型_搜不到户型怎么办_教程视频")
        )
        User.logOnCloud(
            "App.owner_space.create_new_owner",
            "App.tutorial_video",
            "click"
        )
        // 2 plays the hand-drawing tutorial, 3 the capture tutorial, and any other id, including
        // unknown values, the floor-plan image tutorial.
        when (sourceStyleId) {
            2 -> {
                VideoActivity.jump2Video(
                    this,
                    "https://media.example/liveDecoApp/getFloorPlanTutorialVideo/withDraw/previewImage.jpg",
                    "https://media.example/liveDecoApp/getFloorPlanTutorialVideo/withDraw/video.mp4"
                )
            }

            3 -> {
                VideoActivity.jump2Video(
                    this,
                    "https://media.example/liveDecoApp/getFloorPlanTutorialVideo/withCapture/previewImage.jpg",
                    "https://media.example/liveDecoApp/getFloorPlanTutorialVideo/withCapture/video.mp4"
                )
            }

            else -> {
                VideoActivity.jump2Video(
                    this,
                    "https://media.example/liveDecoApp/getFloorPlanTutorialVideo/withFloorplanImage/previewImage.jpg",
                    "https://media.example/liveDecoApp/getFloorPlanTutorialVideo/withFloorplanImage/video.mp4"
                )
            }
        }
    }

    companion object {
        /**
         * Resets the saved source style id before starting, so the drawing URL does not carry a
         * style from an earlier entry. showBottom defaults to "0", which collapses the panel after
         * the delayed check in afterViews.
         */
        fun jump2Create(act: Activity, showBottom: String = "0") {
            CreateDataModel.saveSourceStyleId("")
            act.startActivity(Intent(act, CreateActivity::class.java).apply {
                putExtra("showBottom", showBottom)
            })
        }
    }
}
