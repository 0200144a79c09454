/*
 * Shows a Tencent map of housing markers whose level of detail follows the zoom: city markers
 * below 10, district below 13, town below 16, and nearby communities from 16 up. afterViews sets
 * up the binding, builds the map and cluster manager, asks for the user's location, and starts two
 * polling coroutines on the IO dispatcher. calculateMarker picks the list for the current zoom
 * into calculateMarkerList, and showMarker diffs that list by ID against the cluster algorithm's
 * items, then adds, removes and re-clusters. The camera listener writes mapZoom, which both loops
 * read, and also requests nearby data. City selections from CityDataModel reload the city data
 * through the view model.
 */
package com.telveza.vrhouse.decorate.feature.map

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.ProEnv
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.telveza.vrhouse.decorate.databinding.ActMapBinding
import com.telveza.vrhouse.decorate.feature.city.CityActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.lLogD
import com.ralmedex.stone.utils.logd
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapActivity : Hilt_MapActivity() {
    /**
     * ID of the city whose data was last requested; starting at 0 means the first selected city
     * with a non-zero ID always loads, and repeats of the same ID are skipped.
     */
    var lastCityId = 0
    private lateinit var navMap: NavHostFragment
    private var mClusterManager: MarkerClusterManager<ItemMarkerViewModel>? = null
    /**
     * Assigned only at the end of initMap; until then every map?.moveCamera call here does
     * nothing.
     */
    var map: TencentMap? = null
    var mapEmptyReCount: Int = 0
    /**
     * Last zoom seen by the camera listener; it starts at 0, so calculateMarker serves city
     * markers until the first camera callback arrives.
     */
    var mapZoom = 0f
    /**
     * Filled with the zoom text on each loop tick only when the environment is not ProEnv;
     * otherwise it stays "".
     */
    var zoomLevelShow = ObservableField<String>("")
    var myLatLng = LatLng(31.222064, 121.352487)
    /**
     * Reassigned by the calculateMarker loop on every tick and read by the showMarker loop, which
     * copies it before use.
     */
    var calculateMarkerList: List<ItemMarkerViewModel> = emptyList()
    /**
     * Plain placeholder jobs; calculateMarker and showMarker cancel them and store the real loop
     * jobs.
     */
    var jobCalculateMarker: Job? = Job()
    var jobShowMarker: Job? = Job()

    /**
     * Order matters here: the binding must exist before initMap, because initMap runs only inside
     * binding?.let and assigns the lateinit navMap that the destination listener below reads.
     */
    override fun afterViews() {
        super.afterViews()

        binding = DataBindingUtil.setContentView(this, R.layout.act_map)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[MapModel::class.java]
        // getMethod throws if the layout has no such variable; runCatching swallows that, so
        // either setter may silently not apply.
        runCatching {
            ActMapBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        }
        runCatching {
            ActMapBinding::class.java.getMethod("setViewModel", MapModel::class.java).invoke(binding, viewModel)
        }
        binding?.lifecycleOwner = this

        initMap()
        gotoUserLocation()
        calculateMarker()
        showMarker()

        // The cover view is hidden only when the destination label equals "地图界面" and is shown for
        // every other destination.
        navMap.navController.addOnDestinationChangedListener { _, destination, _ ->
            binding?.vMapCover?.visibility =
                if (destination.label == "地图界面") View.GONE else View.VISIBLE
        }
        // When city markers arrive, the camera jumps to the first one at zoom 10, unless
        // CityDataModel reports it as the current city.
        viewModel?.cityMarker?.observe(this) {
            it.firstOrNull()?.let {
                if (!CityDataModel.isCurrentCity(it.ID)) {
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(it.position, 10f)
                    )
                }
            }
        }
        // Applies any already selected city at once, then observes later changes;
        // checkSelectCityModel's ID check drops a repeat delivery of the same city.
        CityDataModel.getSelectCityModel()?.let {
            checkSelectCityModel(it)
        }
        CityDataModel.selectCityModel.observe(this) { cityModel ->
            logd("02debug ${cityModel.name}")
            checkSelectCityModel(cityModel)
        }
    }

    /**
     * Loads city data only on an ID change; for example, selecting city 5 twice posts the name and
     * calls updateCityData(5) once.
     */
    private fun checkSelectCityModel(cityModel: CityModel) {
        if (cityModel.id != lastCityId) {
            lastCityId = cityModel.id
            viewModel?.cityNameShow?.postValue(cityModel.name)
            viewModel?.updateCityData(lastCityId)
        }
    }

    /**
     * Collects the one-shot location flow. On Done it updates the current city and moves to zoom
     * 16.5, which lies in calculateMarker's community range (16 and up). On NoPermission it starts
     * the permission flow. The gpsPermission launcher calls this again when the GPS screen returns
     * RESULT_OK.
     */
    fun gotoUserLocation() {
        lifecycleScope.launch {
            TXLocationUtil.getLocationByOnce().collect { status ->
                when (status) {
                    is TXLocationUtil.LocationStatus.Done -> {
                        CityDataModel.checkCurrentCity(status.location)
                        map?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    status.location.latitude,
                                    status.location.longitude
                                ), 16.5f
                            )
                        )
                    }

                    is TXLocationUtil.LocationStatus.NoPermission -> {
                        // checkPermission receives two callbacks: the first opens the
                        // location-service dialog, and the second either launches the GPS reminder
                        // screen for a result or shows the permission dialog, depending on
                        // PermissionExt.isLocationEnabled().
                        PermissionExt.checkPermission(PermissionExt.GROUP_LOCATION, {
                            openLocationDLG()
                        }) {
                            if (PermissionExt.isLocationEnabled()) {
                                gpsPermission.launch(
                                    Intent(
                                        PermissionRemindActivity.getGPSIntent(this@MapActivity)
                                    )
                                )
                            } else {
                                openLocationPermissionDLG()
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }


    /**
     * 弹窗
     * 1.请打开您的定位
     */
    private fun openLocationDLG() {
        // Only button index 0 opens the system location settings; any other index just ends the
        // dialog.
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.title.set("请开启您的定位")
        dialog.activeText.set("去开启")
        dialog.inactiveText.set(UIUtils.getString(R.string.app_cancel))
        dialog.toShow(supportFragmentManager, com.ralmedex.stone.action.ParamCommand {
            loge("请开启您的定位 $it")
            if (it.first == 0) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        })
    }


    /**
     * 弹窗
     * 2.无法获取您所在的城市
     */
    private fun openLocationPermissionDLG() {
        // launchWhenResumed suspends the block until the activity is resumed, so the dialog
        // fragment is shown on the fragment manager only in the resumed state.
        lifecycleScope.launchWhenResumed {
            val dialog = MiddleDialog.instance(
                MiddleDialog.DialogType.WITH_TWO_BUTTON_WITH_CLOSE
            )
            dialog.title.set("无法获取您所在的城市")
            dialog.middleText.set("开启定位权限后，示例应用将为您推荐附近的小区户型")
            dialog.activeText.set("立即开启")
            dialog.inactiveText.set("手动选择")
            dialog.toShow(supportFragmentManager,
                com.ralmedex.stone.action.ParamCommand {
                    // Index -1 opens CityActivity for manual city choice; index 0 resets
                    // PermissionExt's location flag and then opens this app's settings page.
                    when (it.first) {
                        (-1) -> startActivity(Intent(this@MapActivity, CityActivity::class.java))
                        0 -> {
                            PermissionExt.resetLocationEnabled()
                            AppUtils.launchAppDetailsSettings()
                        }
                    }
                })
        }
    }

    private fun initMap() {
        binding?.let { binding ->
            navMap = NavHostFragment.create(R.navigation.map)
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_container, navMap, "map")
                .commitNow()
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_container, navMap).commitNow()
            val tMap = binding.mvShow.map
            // Clustering is turned off, and the distance-based algorithm is set with a maximum
            // distance of 100; showMarker reads and edits this algorithm's items as the set of
            // markers currently on the map.
            mClusterManager = MarkerClusterManager(
                this@MapActivity,
                tMap
            )
            mClusterManager?.setClusterEnabled(false)
            mClusterManager?.setAlgorithm(
                NonHierarchicalDistanceBasedAlgorithm<ItemMarkerViewModel>(
                    this@MapActivity
                ).apply {
                    setMaxDistanceAtZoom(100)
                })
            mClusterManager?.setRenderer(
                MarkerClusterRenderer(
                    this@MapActivity,
                    tMap,
                    mClusterManager!!
                )
            )

            // Turns on the my-location layer with the app's own icon.
            tMap.isMyLocationEnabled = true
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.icon(
                BitmapDescriptorFactory.fromResource(R.mipmap.decorate_map_my_location)
            )
            tMap.setMyLocationStyle(myLocationStyle)

            // onCameraChange updates mapZoom while the camera moves, so the polling loops switch
            // marker levels mid-gesture; the finished callback also forwards the position to the
            // cluster manager.
            tMap.setOnCameraChangeListener(object:TencentMap.OnCameraChangeListener{
                override fun onCameraChange(cameraPosition: CameraPosition?) {
                    // 地图 Camera 变化时会触发该方法回调
                    logd("initMap onCameraChange $cameraPosition")
                    mapEmptyReCount = 0
                    cameraPosition?.let {
                        mapZoom = it.zoom
                    }
                }

                override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
                    // 地图 Camera 改变已经完成时会触发该方法回调
                    logd("initMap onCameraChangeFinished $cameraPosition")
                    mClusterManager?.onCameraChangeFinished(cameraPosition)
                    cameraPosition?.let {
                        mapZoom = it.zoom
                        // From zoom 13 the visible region is sent to findNearby. At zoom 14, for
                        // example, town markers still show while nearby community data is fetched
                        // for when the zoom reaches 16. The return leaves onCameraChangeFinished
                        // if there is no projection.
                        if (mapZoom >= 13f) {
                            mapEmptyReCount = 0
                            val region = map?.projection?.visibleRegion ?: return
                            viewModel?.findNearby(region)
                        }
                    }
                }
            })
            // A tap moves the camera into the next level's zoom range: a city goes to 10
            // (districts), a district to 13 (towns), and a town or range item to 16.5
            // (communities). A community tap opens its page instead.
            tMap.setOnMarkerClickListener {
                val tag = it.tag
                if (tag is ItemMarkerViewModel.CityItem) {
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(tag.position, 10f)
                    )
                } else if (tag is ItemMarkerViewModel.DistrictItem) {
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(tag.position, 13f)
                    )
                } else if (tag is ItemMarkerViewModel.TownItem) {
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(tag.position, 16.5f)
                    )
                } else if (tag is ItemMarkerViewModel.CommunityItem) {
                    gotoFloorPage(tag)
                } else if (tag is ItemMarkerViewModel.RangeItem) {
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(tag.position, 16.5f)
                    )
                }
                false
            }
            // Set last, after the cluster manager and all listeners are attached.
            map = tMap
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, which registerForActivityResult requires.
     */
    private val gpsPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                gotoUserLocation()
            }
        }

    /**
     * The map view's lifecycle calls are forwarded from each matching activity callback.
     */
    override fun onStart() {
        super.onStart()
        logd("02home onStart $this $viewModel")
        binding?.mvShow?.onStart()
    }

    override fun onResume() {
        super.onResume()
        logd("02home onResume $this $viewModel")
        binding?.mvShow?.onResume()
    }

    override fun onPause() {
        super.onPause()
        logd("02home onPause $this $viewModel")
        binding?.mvShow?.onPause()
    }

    override fun onStop() {
        super.onStop()
        logd("02home onStop $this $viewModel")
        binding?.mvShow?.onStop()
    }

    /**
     * Cancels both polling loops and calls cancel on the cluster manager before the map view is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        logd("02home onDestroy $this $viewModel")
        jobShowMarker?.cancel()
        jobCalculateMarker?.cancel()
        mClusterManager?.cancel()
        binding?.mvShow?.onDestroy()
    }

    /**
     * Opens the community page with its name and ID, an empty address, and IsPublicCommunity set
     * to true.
     */
    private fun gotoFloorPage(communityItem: ItemMarkerViewModel.CommunityItem) {
        startActivity(Intent(this, DecorateCommunityActivity::class.java).apply {
            putExtra("name", communityItem.community.name)
            putExtra("address", "")
            putExtra("id", communityItem.community.id)
            putExtra("IsPublicCommunity", true)
        })
    }

    /**
     * Runs until cancelled, starting 1 second after launch. On each tick it chooses the marker
     * list by zoom: for example, 12.4 gives districtMarker and 16.5 wraps nearbyCommunity in
     * CommunityItems. A null view model or null LiveData value yields an empty list, which makes
     * showMarker remove every marker.
     */
    private fun calculateMarker() {
        jobCalculateMarker?.cancel()
        jobCalculateMarker = lifecycleScope.launch(Dispatchers.IO) {
            // 首次进入先等待 1 秒
            delay(1000L)
            while (isActive) {
                val tick = System.currentTimeMillis()
                if (DecorateRetrofitClient.env !is ProEnv) {
                    zoomLevelShow.set("$mapZoom")
                }
                calculateMarkerList = viewModel?.let { model ->
                    when {
                        mapZoom < 10f -> model.cityMarker.value
                        mapZoom < 13f -> model.districtMarker.value
                        mapZoom < 16f -> model.townMarker.value
                        else -> {
                            val layoutNearby = ArrayList<ItemMarkerViewModel>()
                            val latSize = (ScreenUtils.getAppScreenHeight() /
                                    ScreenUtils.getScreenDensity() / 60).toInt()
                            val lonSize = 3
                            lLogD("02map latSize = $latSize lonSize = $lonSize list=${model.nearbyCommunity.value?.size}")
                            model.nearbyCommunity.value?.onEach {
                                layoutNearby.add(ItemMarkerViewModel.CommunityItem(it))
                            }
                            layoutNearby
                        }
                    }
                } ?: emptyList()
                // Paces ticks to at least 350 ms: work taking 100 ms is followed by 250 ms of
                // delay, and work taking over 350 ms gets none.
                val deltaTick = System.currentTimeMillis() - tick
                if (deltaTick < 350L) {
                    delay(350L - deltaTick)
                }
            }
        }
    }

    /**
     * Runs until cancelled on the same 1-second start and 350 ms pacing, and syncs the cluster
     * algorithm's items with calculateMarkerList.
     */
    private fun showMarker() {
        jobShowMarker?.cancel()
        jobShowMarker = lifecycleScope.launch(Dispatchers.IO) {
            // 首次进入先等待 1 秒
            delay(1000L)
            while (isActive) {
                val tick = System.currentTimeMillis()
                if (DecorateRetrofitClient.env !is ProEnv) {
                    zoomLevelShow.set("$mapZoom")
                }
                // Both lists are copied, so the other loop reassigning calculateMarkerList, or
                // changes to the algorithm's items, cannot alter this tick's comparison.
                val waitShowList = calculateMarkerList.toList()
                val showList = mClusterManager?.algorithm?.items?.toList() ?: emptyList()
                lLogD("02map waitShowList=${waitShowList.size}")
                lLogD("02map showList=${showList.size}")
                // Items are compared by list position. Lists of different size always update. Two
                // empty lists never update. For non-empty lists of equal size, any item whose ID
                // differs at the same position causes a redraw.
                var needUpdate = waitShowList.size != showList.size
                if (!needUpdate && waitShowList.isNotEmpty()) {
                    // 仅当所有项的 ID 一致时视为无需更新
                    needUpdate = false
                    waitShowList.forEachIndexed { index, it ->
                        if (showList[index].ID != it.ID) {
                            needUpdate = true
                        }
                    }
                }
                lLogD("02map needUpdate=$needUpdate ")
                if (needUpdate) {
                    // Diffs by ID. With shown IDs [1,2,3] and wanted IDs [2,3,4], 4 is added, 1 is
                    // removed, and 2 and 3 stay. RangeItems always go into both lists, so every
                    // update redraws them.
                    val addList = ArrayList<ItemMarkerViewModel>()
                    val removeList = ArrayList<ItemMarkerViewModel>()
                    val showListIdList = showList.map { it.ID }
                    val waitShowListIdList = waitShowList.map { it.ID }
                    for (i in 0 until waitShowList.size) {
                        val it = waitShowList[i]
                        if (it is ItemMarkerViewModel.RangeItem) {
                            addList.add(it)
                        } else {
                            if (!showListIdList.contains(it.ID)) {
                                addList.add(it)
                            }
                        }
                    }
                    lLogD("02map addList=${addList.size}")
                    for (i in 0 until showList.size) {
                        val it = showList[i]
                        if (it is ItemMarkerViewModel.RangeItem) {
                            removeList.add(it)
                        } else {
                            if (!waitShowListIdList.contains(it.ID)) {
                                removeList.add(it)
                            }
                        }
                    }
                    lLogD("02map removeList=${removeList.size}")

                    // Removals run before additions, so an old RangeItem is taken out before its
                    // replacement goes in. Both steps run while the write lock from it.e is held,
                    // and the finally block releases the lock even if an edit throws.
                    if ((addList.size + removeList.size) > 0) {
                        mClusterManager?.let {
                            it.e.writeLock().lock()
                            try {
                                removeList.forEach { item ->
                                    it.algorithm.removeItem(item)
                                }
                                it.algorithm.addItems(addList)
                            } catch (ignored: Throwable) {
                            } finally {
                                it.e.writeLock().unlock()
                            }
                            // Re-clustering happens after the lock is released, once per tick that
                            // changed items.
                            it.cluster()
                        }
                    }
                }
                val deltaTick = System.currentTimeMillis() - tick
                if (deltaTick < 350L) {
                    delay(350L - deltaTick)
                }
            }
        }
    }

}
