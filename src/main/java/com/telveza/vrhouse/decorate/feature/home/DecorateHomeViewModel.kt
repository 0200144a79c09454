/*
 * Holds the state for the decorating home screen. It launches repository flows and publishes their
 * results into LiveData and ObservableField properties that the UI observes. Each content section
 * (hot videos, style samples, pain points, room templates) is fetched only while its list is still
 * empty, and failures in those flows end without a value. checkCurrentCity stores the device
 * location in CityDataModel.lastLocation, which searchCommunity later reads. The design list keeps
 * its own page buffer: a refresh replaces it, a load-more appends to it using the last item's
 * createTime as the cursor, and both report through designListStatus.
 */
package com.telveza.vrhouse.decorate.feature.home

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import com.telveza.vrhouse.decorate.data.entity.DistrictModel
import com.telveza.vrhouse.decorate.data.entity.MatchedCityModel
import com.telveza.vrhouse.decorate.data.entity.MyCommunityModel
import com.telveza.vrhouse.decorate.data.entity.PainPointModel
import com.telveza.vrhouse.decorate.data.entity.RoomTemplateModel
import com.telveza.vrhouse.decorate.data.entity.SalesAssistantPostsModel
import com.telveza.vrhouse.decorate.data.entity.SignInModel
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.data.entity.StyleSampleModel
import com.telveza.vrhouse.decorate.data.entity.TalkVideoModel
import com.telveza.vrhouse.decorate.data.entity.UserFeatureTotal
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.tencent.map.geolocation.TencentLocation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The four repositories are injected, and every network call in this class goes through them.
 */
class DecorateHomeViewModel @Inject constructor(
    val repository: UserRepository,
    val propertyListRepository: PropertyListRepository,
    val decorateRepository: DecorateRepository,
    val customerRepository: CustomerRepository
) : BaseViewModel() {

    val cityNameShow = MutableLiveData("")

    var showLoading = MutableLiveData(false)

    //用户权限是否获取完成
    val getFeatureDone = MutableLiveData(Event(false))
    val locationFirstRemind = MutableLiveData(true)
    val locationServiceFirstRemind = MutableLiveData(true)

    //跳到设计列表
    val tabType = MutableLiveData("全部")

    //区域列表
    val districtList = MutableLiveData<List<DistrictModel>>()

    //品质生活.利用痛点
    val painPointList = MutableLiveData<List<PainPointModel>>(arrayListOf())

    //品质生活.热点视频列表
    val hotSpotVideoList = MutableLiveData<List<TalkVideoModel>>(arrayListOf())
    var hotShotConsult = ObservableField("")

    //品质生活.方案列表
    val roomTemplateList = MutableLiveData<List<RoomTemplateModel>>(arrayListOf())

    //热门小区列表
    val communityHotList = MutableLiveData<List<CommunityDetailModel>>()

    //小区计数
    val communityCount = MutableLiveData("我的楼盘")
    val communityVisible = ObservableField(false)
    //图片裁剪弹窗展示状态
    val selectClipPicDialogState = MutableLiveData(Event(0))
    val drawEvent = MutableLiveData("")

    //效果图
    val sampleStyleList = MutableLiveData<List<StyleSampleModel>>(arrayListOf())

    /**
     * Runs once on construction, so the city list and the getLowWeb load start before any screen
     * calls into this class.
     */
    init {
        //获取城市列表
        pullCityList()
        getLowWeb()
    }

    /**
     *  拉取热点视频
     */
    fun pullHotSpotVideo() {
        // The fetch only starts when the list is non-null and empty. The initial value is an empty
        // list, so the first call fetches. After five videos are posted, later calls do nothing,
        // but an empty result or a failure leaves the list empty and lets the next call retry.
        if (hotSpotVideoList.value?.isEmpty() == true) {
            // Launched on ioDispatcher, so results must be published with postValue rather than by
            // assigning value.
            viewModelScope.launch(ioDispatcher) {
                decorateRepository.getHotSpotTalkVideoList()
                    .catch(pullHotSpotVideoNetErrorCatch())
                    .collect(pullHotSpotVideoCollect())
            }
        }
    }

    /**
     * Empty handler, so a failed request emits nothing and hotSpotVideoList keeps its previous
     * (empty) value.
     */
    private fun pullHotSpotVideoNetErrorCatch(): suspend FlowCollector<List<TalkVideoModel>>.(cause: Throwable) -> Unit =
        {

        }

    private fun pullHotSpotVideoCollect(): suspend (value: List<TalkVideoModel>) -> Unit = {
        hotSpotVideoList.postValue(it)
    }

    /**
     *  效果图
     */
    fun pullSampleStyleList() {
        // Uses the same empty-list guard as pullHotSpotVideo, so style samples are fetched only
        // until a non-empty list arrives.
        if (sampleStyleList.value?.isEmpty() == true) {
            viewModelScope.launch(ioDispatcher) {
                decorateRepository.getStyleSample()
                    .catch(pullSampleStyleListNetErrorCatch())
                    .collect(PullSampleStyleListCollector(this@DecorateHomeViewModel))
            }
        }
    }

    private fun pullSampleStyleListNetErrorCatch(): suspend FlowCollector<List<StyleSampleModel>>.(cause: Throwable) -> Unit =
        {

        }

    /**
     *  拉取hot shot consultation
     */
    fun updateHotSpotConsult(needUpdate: Boolean = false) {
        viewModelScope.launch(ioDispatcher) {
            // When needUpdate is false, only the current count is read; when it is true, the
            // update request is sent instead. Each branch hands its result to its own collector,
            // which is built with this view model.
            if (!needUpdate) {
                decorateRepository.getHotSpotTalkCount()
                    .catch { ConsultCountNetErrorCatch()(this, it) }
                    .collect(HotSpotConsultCountCollector(this@DecorateHomeViewModel))
            } else {
                decorateRepository.updateHotSpotTalkCount()
                    .catch { TalkCountNetErrorCatch()(this, it) }
                    .collect(HotSpotTalkCountCollector(this@DecorateHomeViewModel))
            }
        }
    }

    /**
     *  品质生活.痛点列表
     */
    fun pullPainPoints() {
        if (painPointList.value?.isEmpty() == true) {
            viewModelScope.launch(ioDispatcher) {
                // filterNotNull drops null responses before they reach the collector, and the
                // catch placed before it ends the flow quietly on error.
                decorateRepository.getSalesAssistantPostsMarketSettingsById()
                    .catch(pullPainPointsNetErrorCatch())
                    .filterNotNull()
                    .collect(PullPainPointsCollector(this@DecorateHomeViewModel))
            }
        }
    }

    private fun pullPainPointsNetErrorCatch(): suspend FlowCollector<SalesAssistantPostsModel>.(cause: Throwable) -> Unit =
        { }

    /**
     *  品质生活.方案列表
     */
    fun pullListGroupResult() {
        // Same guard as the other sections: the room templates load only while roomTemplateList is
        // still empty.
        if (roomTemplateList.value?.isEmpty() == true) {
            viewModelScope.launch(ioDispatcher) {
                decorateRepository.getListGroupResult()
                    .catch(pullListGroupResultNetErrorCatch())
                    .collect(pullListGroupResultCollect())
            }
        }
    }

    private fun pullListGroupResultNetErrorCatch(): suspend FlowCollector<List<RoomTemplateModel>>.(cause: Throwable) -> Unit =
        { }

    private fun pullListGroupResultCollect(): suspend (value: List<RoomTemplateModel>) -> Unit = {
        roomTemplateList.postValue(it)
    }

    /**
     * 拉取城市列表
     */
    private fun pullCityList() {
        viewModelScope.launch(ioDispatcher) {
            // Calls the package-level pullCityList function, which shares this private method's
            // name, so the fully qualified name is needed to avoid recursion.
            com.telveza.vrhouse.decorate.feature.home.pullCityList()
        }
    }

    fun getLowWeb() {
        viewModelScope.launch(ioDispatcher) {
            LowWebLoader().load()
        }
    }

    /**
     * 获取当前城市信息
     */
    fun checkCurrentCity(tl: TencentLocation) {
        // Stored before the request so that searchCommunity can use these coordinates even if the
        // city lookup fails.
        CityDataModel.lastLocation = tl
        // Uses viewModelScope's default main dispatcher, not ioDispatcher.
        viewModelScope.launch {
            decorateRepository.getCurrentCity(tl.latitude, tl.longitude)
                .catch { e -> CheckCurrentCityErrorCatch().run { invoke(e) } }
                .filterNotNull()
                .collect(CheckCurrentCityCollector(this@DecorateHomeViewModel, tl))
        }
    }

    /**
     * 搜索小区
     * key 搜索的关键字
     */
    fun searchCommunity(key: String): Flow<List<CommunityDetailModel>> {
        // When no city is selected, the city id falls back to 0. This sends a single request for
        // up to 100 communities matching key, ranked around the last stored location.
        return decorateRepository.getNewCommunities(
            (CityDataModel.selectCityModel.value?.id ?: 0).toString(),
            CityDataModel.lastLocation.latitude.toString(),
            CityDataModel.lastLocation.longitude.toString(),
            key = key,
            page = 0,
            pageSize = 100
        )
    }

    /**
     * The city's public communities into the community cache (the communities list observes it),
     * then its districts into districtList.
     */
    fun pullCityCommunities(cityId: Int) {
        viewModelScope.launch(ioDispatcher) {
            // collect() with no arguments only drains the caching flow. The district request
            // therefore starts only after caching finishes or fails, since catch { } swallows any
            // error.
            decorateRepository.cachePublicCommunities(cityId).catch { }.collect()
            // Each bubble from the district-level marker response is mapped field by field into a
            // DistrictModel for districtList.
            decorateRepository.getMapMarkerList(cityId.toString(), "district")
                .catch { }
                .collect { districtList.postValue(it.bubbleList.map { d -> DistrictModel(d.id, d.latitude, d.longitude, d.name, d.count) }) }
        }
    }

    /**
     * 获取热点小区
     */
    fun pullHotCommunity(tl: TencentLocation, cityId: String) {
        viewModelScope.launch {
            // Requests only the first 8 communities near the given location for the hot list.
            decorateRepository.getNewCommunities(
                cityId, tl.latitude.toString(), tl.longitude.toString(),
                page = 0,
                pageSize = 8
            )
                .catch(pullHotCommunityNetErrorCatch())
                .collect(pullHotCommunityCollect())
        }
    }

    /**
     * On failure an empty list is posted, so observers still receive a value instead of waiting
     * indefinitely.
     */
    private fun pullHotCommunityNetErrorCatch(): suspend FlowCollector<List<CommunityDetailModel>>.(cause: Throwable) -> Unit =
        {
            communityHotList.postValue(arrayListOf())
        }

    private fun pullHotCommunityCollect(): suspend (value: List<CommunityDetailModel>) -> Unit =
        {
            communityHotList.postValue(it)
        }


    /**
     * 渲染页面权限
     */
    fun checkUserFeature() {
        viewModelScope.launch(ioDispatcher) {
            // The feature request runs first; its errors go to onCheckUserFeatureError together
            // with this view model.
            decorateRepository.getUserFeature()
                .catch { it.onCheckUserFeatureError(this@DecorateHomeViewModel) }
                .collect(CheckUserFeatureTotalCollector(this@DecorateHomeViewModel))

            // Runs in the same coroutine, so sign-in starts only after the feature flow has
            // completed or been caught.
            repository.userSignIn()
                .catch { it.onSignInError() }
                .collect(CheckUserFeatureSignInCollector())
        }
    }

    /**
     * 获取小区拥有量
     */
    fun getOwnCommunitiesCount() {
        viewModelScope.launch(ioDispatcher) {
            decorateRepository.getMyCommunities()
                .catch(getOwnCommunitiesCountNetErrorCatch())
                .collect(getOwnCommunitiesCountCollect())
        }
    }

    private fun getOwnCommunitiesCountNetErrorCatch(): suspend FlowCollector<List<MyCommunityModel>>.(cause: Throwable) -> Unit =
        {}

    /**
     * Builds the counter label from the number of owned communities, treating a null list as 0.
     * For example, 3 communities produce the label followed by " [3]".
     */
    private fun getOwnCommunitiesCountCollect(): suspend (value: List<MyCommunityModel>) -> Unit =
        {
            communityCount.postValue("我的楼盘 [${it?.size ?: 0}]")
        }

    fun showLoading() {
        // The loading indicator is shown only when the top activity is a BaseActivity; otherwise
        // the call does nothing.
        val activity = Utils.getTopActivityOrApp()
        if (activity is BaseActivity<*, *>) {
            activity.showLoading()
        }
    }

    fun hideLoading() {
        val activity = Utils.getTopActivityOrApp()
        if (activity is BaseActivity<*, *>) {
            activity.hideLoading()
        }
    }

    fun copyPlan(
        id: String,
        sucCallback: (() -> Unit),
        failCallback: (() -> Unit),
        copyOption: String = "Layout"
    ) {
        //防止连续触发请求
        val now = System.currentTimeMillis()
        logd("decoHandle copyPlan $id $now")
        // Ignores a call made less than 1000 ms after DecoHandle.lastCopyTime. For example, with
        // lastCopyTime at 5000 and now at 5600 the difference is 600, so the method returns
        // without copying.
        if (now - DecoHandle.lastCopyTime < 1000) {
            return
        }

        viewModelScope.launch(ioDispatcher) {
            // Delegates to the package-level copyPlan function, which is qualified for the same
            // reason as pullCityList, passing the copy option and this view model along.
            com.telveza.vrhouse.decorate.feature.home.copyPlan(id, copyOption, this@DecorateHomeViewModel, sucCallback, failCallback)
        }
    }

    fun deleteDesign(
        model: SpaceDesignModel,
        sucCallback: (() -> Unit),
        failCallback: (() -> Unit)? = null
    ) {
        viewModelScope.launch(ioDispatcher) {
           // A null failCallback becomes a no-op lambda. Note that the failure callback comes
           // before the success callback in this constructor.
           DeleteDesignCoroutine(model, failCallback ?: {}, sucCallback).run()
        }
    }

    fun deleteSnapshotCollect(
        item: ItemSpaceSnapshotCollectModel,
        sucCallback: (() -> Unit),
        failCallback: (() -> Unit)? = null
    ) {
        // Runs in DecoHandle.ioScope rather than viewModelScope, so the deletion is not launched
        // through this view model's scope.
        DecoHandle.ioScope.launch {
        item.deleteSnapshotCollect(failCallback, sucCallback)
        }
    }

    /**
     * A null tab value becomes "", and that string is sent as the design list filter.
     */
    fun getTabTypeOrEmpty() = tabType.value ?: ""

    val verticalOffset = MutableLiveData(0)
    val designListVerticalOffset = MutableLiveData(0)
    /**
     * The page buffer shared by refresh and load-more. It is changed only inside main-dispatcher
     * coroutines in this class.
     */
    val designListData = mutableListOf<SpaceDesignModel>()

    /**
     * RefreshWithTop and LoadMore carry only the page that was just loaded, not the whole buffer.
     */
    sealed class DesignListStatus {
        object None : DesignListStatus()
        class RefreshWithTop(val list: MutableList<SpaceDesignModel>) : DesignListStatus()
        object RefreshFail : DesignListStatus()
        class LoadMore(val list: MutableList<SpaceDesignModel>) : DesignListStatus()
        object LoadMoreFail : DesignListStatus()
    }

    /**
     * Starts as None so that observers receive no list until a fetch completes.
     */
    val designListStatus = MutableLiveData<DesignListStatus>(DesignListStatus.None)

    //设计列表刷新事件
    fun designListRefreshAction(force: Boolean = false) {
        logd("02debug designListRefreshAction $force")
        // The default main dispatcher is what allows designListStatus.value to be assigned
        // directly in the handlers below.
        viewModelScope.launch {
            // A null cursor asks for the first page of the current tab.
            propertyListRepository
                .getDesignPageByTime(null, getTabTypeOrEmpty())
                .catch(designListRefreshActionNetErrorCatch())
                .collect(designListRefreshActionCollect(force))
        }
    }

    private fun designListRefreshActionNetErrorCatch(): suspend FlowCollector<SpaceDesignList>.(cause: Throwable) -> Unit =
        {
            designListStatus.value = DesignListStatus.RefreshFail
        }

    /**
     * Both branches replace the buffer with the new page. With force, observers get RefreshWithTop
     * carrying the rows, for example 20 rows; without force they get only None, while
     * designListData still holds those 20 rows.
     */
    private fun designListRefreshActionCollect(force: Boolean): suspend (value: SpaceDesignList) -> Unit =
        {
            val list = mutableListOf<SpaceDesignModel>()
            if (it != null) {
                list.addAll(it.rows)
            }

            if (force) {
                designListData.clear()
                designListData.addAll(0, list)
                designListStatus.value = DesignListStatus.RefreshWithTop(list)
            } else {
                designListData.clear()
                designListData.addAll(list)
                designListStatus.value = DesignListStatus.None
            }
        }

    //设计列表加载更多事件
    fun designListLoadMoreAction() {
        viewModelScope.launch {
            // The createTime of the last buffered item is the paging cursor. An empty buffer gives
            // null, which requests the first page, and that page is then appended.
            val lastCreateTime = designListData.lastOrNull()?.createTime
            propertyListRepository
                .getDesignPageByTime(lastCreateTime, getTabTypeOrEmpty())
                .catch(designListLoadMoreActionNetErrorCatch())
                .collect(designListLoadMoreActionCollect())
        }
    }

    private fun designListLoadMoreActionNetErrorCatch(): suspend FlowCollector<SpaceDesignList>.(cause: Throwable) -> Unit =
        { designListStatus.value = DesignListStatus.LoadMoreFail }

    /**
     * Rows are appended to the buffer. An empty page still emits LoadMore, with an empty list.
     */
    private fun designListLoadMoreActionCollect(): suspend (value: SpaceDesignList) -> Unit =
        {
            val list = mutableListOf<SpaceDesignModel>()
            list.addAll(it.rows)
            designListData.addAll(list)
            designListStatus.value = DesignListStatus.LoadMore(list)
        }
}
