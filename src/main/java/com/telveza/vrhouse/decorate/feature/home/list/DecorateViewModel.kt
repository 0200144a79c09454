/*
 * Backs the decorate home list screen by exposing network state, banners, whether unuploaded local
 * projects exist, and paged project lists through observable fields and LiveData. refresh,
 * loadMore and getHomeBanner each launch on viewModelScope with ioDispatcher, collect a repository
 * or Retrofit flow, and send failures to netErrorCatch. netErrorCatch turns failures into
 * ApiException messages or login and token broadcasts. Paging state (currentPage, netTotalCount
 * and the two accumulated lists) is shared between loadMore and checkCanLoadMore. The feature
 * flags in User.currentUser.userDecoFeature decide which list loadMore pages through.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.ActionBean
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

class DecorateViewModel @Inject constructor(val listRepository: PropertyListRepository) :
    BaseViewModel() {

    /**
     * Last page loaded; loadMore requests currentPage + 1 and increments only after that page
     * arrives, so a failed request leaves it unchanged and the same page is asked for next time.
     */
    var currentPage: Int = 0

    /**
     * Set by refresh to whether the local project list is non-empty.
     */
    val showUnUpload = ObservableBoolean(false)
    // 0 网络可用，1 无网络，2 已连接相机 wifi
    var netState = ObservableInt(0)
    val bannerList = MutableLiveData<List<ActionBean>>()
    /**
     * loadMore always posts false as the Boolean, paired with only the newly loaded page rather
     * than the accumulated list.
     */
    val designListLiveData =
        MutableLiveData<Pair<Boolean, ArrayList<ItemDesignListViewModel>>>()
    val spaceListLiveData =
        MutableLiveData<Pair<Boolean, ArrayList<ItemSpaceListViewModel>>>()

    /**
     * Total reported by the most recently loaded page; one value serves both list kinds.
     */
    var netTotalCount: Int = 0
    /**
     * All design items loaded so far across pages; compared with netTotalCount by
     * checkCanLoadMore.
     */
    val designTotalList = ArrayList<ItemDesignListViewModel>()
    val spaceTotalList = ArrayList<ItemSpaceListViewModel>()
    /**
     * Filled once in init, so later changes to the user's features are not reflected here, while
     * loadMore reads userDecoFeature directly.
     */
    var hasDesign: Boolean
    var hasSnapshot: Boolean
    var hasEnterprise: Boolean
    var tabStateId: MutableLiveData<Int> = MutableLiveData(1)

    init {
        // Indices 0, 1 and 2 are read, so userDecoFeature must hold at least three entries when
        // the view model is created.
        hasDesign = User.currentUser.userDecoFeature[0] == 1
        hasSnapshot = User.currentUser.userDecoFeature[1] == 1
        hasEnterprise = User.currentUser.userDecoFeature[2] == 1
    }

    /**
     * Ping success gives 0; otherwise 2 if the connected WiFi is in WifiUtil.cameraArray, else 1;
     * any exception also gives 1.
     */
    suspend fun checkNetStatus() {
        try {
            if (NetworkUtils.isAvailableByPing()) {
                netState.set(0)
            } else {
                val isCameraWifi = WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect())
                if (isCameraWifi) {
                    netState.set(2)
                } else {
                    netState.set(1)
                }
            }
        }catch (e:Exception){
            netState.set(1)
        }
    }

    /**
     * 如果本地有项目，显示可上传项目
     */
    fun refresh() {
        logd("lhp debug decorateViewModel refresh")
        viewModelScope.launch(ioDispatcher) {
            // The server refresh is skipped when checkIsNormalNet is false, but the local list is
            // still read, so showUnUpload updates offline too.
            if (PhoneInfoUtil.checkIsNormalNet()) {
                listRepository.refreshLocalPropertyFromNet()
            }
            listRepository
                    .getLocalPropertyList()
                    .catch { e ->
                        netErrorCatch(e) {
                            loge("getLocalPropertyList error")
                        }
                    }
                    .collect {
                        logd("lhp getLocalPropertyList it.isNotEmpty()=${it.isNotEmpty()}")
                        showUnUpload.set(it.isNotEmpty())
                        logd("refresh userDecoFeature=${User.currentUser.userDecoFeature}")
                    }
        }
    }

    fun checkCanLoadMore(isDesign: Boolean): Boolean {
        return if (isDesign) {
            // Example: 20 design items loaded and a total of 35 gives true; once 35 are loaded it
            // gives false.
            designTotalList.size < netTotalCount
        } else {
            spaceTotalList.size < netTotalCount
        }
    }

    /**
     * 上拉加载下一页：仅有设计服务时加载设计项目列表，否则加载实景拍摄项目列表
     */
    fun loadMore() {
        viewModelScope.launch(ioDispatcher) {
            // Only feature 0 on with feature 1 off pages the design list; every other combination,
            // including both off, pages the space list. For example, flags [1, 1, 0] load spaces.
            if (User.currentUser.userDecoFeature[0] == 1 && User.currentUser.userDecoFeature[1] == 0) {
                // 加载下一页
                listRepository.getPropertyListByService(currentPage + 1)
                        .catch { e ->
                            netErrorCatch(e) { apiException ->
                                loge("getPropertyListByService loadMore -> ${apiException.errorMsg}")
                            }
                        }
                        .collect {
                            // The page counter and accumulated list are changed on the main
                            // thread, keeping them on the same thread as UI callers of
                            // checkCanLoadMore.
                            withContext(Dispatchers.Main) {
                                currentPage += 1
                                val list = ArrayList<ItemDesignListViewModel>().also { itemList ->
                                    it.rows.forEach { data ->
                                        itemList.add(ItemDesignListViewModel(DecoListPropertyEntity(data)))
                                    }
                                }
                                designTotalList.addAll(list)
                                // Overwritten with every page, so the total always comes from the
                                // latest response.
                                this@DecorateViewModel.netTotalCount = it.total
                                designListLiveData.postValue(Pair(false, list))
                            }
                        }
            } else {
                listRepository.getSpaceListByService(currentPage + 1)
                        .catch { e ->
                            netErrorCatch(e) { apiException ->
                                loge("getSpaceListByService loadMore -> ${apiException.errorMsg}")
                            }
                        }
                        .collect {
                            withContext(Dispatchers.Main) {
                                currentPage += 1
                                val list = ArrayList<ItemSpaceListViewModel>().also { itemList ->
                                    it.rows.forEach { data ->
                                        itemList.add(ItemSpaceListViewModel(DecoListPropertyEntity(data)))
                                    }
                                }
                                spaceTotalList.addAll(list)
                                this@DecorateViewModel.netTotalCount = it.total
                                spaceListLiveData.postValue(Pair(false, list))
                            }
                        }
            }
        }
    }

    fun getHomeBanner() {
        viewModelScope.launch(ioDispatcher) {
            flow<List<ActionBean>> {
                // The response is passed to handleResponse together with this flow collector;
                // whatever it emits is posted to bannerList. Errors only go to netErrorCatch's
                // logging, because the onError block is empty.
                handleResponse(this, DecorateRetrofitClient.service.getSettingsById("HomeBanner"))
            }.catch { e ->
                netErrorCatch(e) { }
            }.collect {
                bannerList.postValue(it)
            }
        }
    }

    /**
     * 处理请求异常：登录失效时通知重新登录，其余错误转换为 ApiException 交给 onError
     */
    private fun netErrorCatch(e: Throwable, onError: (ApiException) -> Unit) {
        // A dead token broadcasts event.login with the code and message, then returns without
        // calling onError. An expired token broadcasts event.refresh_token and still calls
        // onError. Other throwables get a localized message: HTTP 500 gives the service 500 text,
        // and other HTTP codes give the unknown service text. Parse errors give the data-error
        // text, connection, timeout and unknown-host failures give the network-error text, and
        // anything else gives the unknown-error text. For example, a SocketTimeoutException
        // reaches onError carrying the network-error string.
        loge(e, " netErrorCatch ")
        try {
            if (e is ApiException) {
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return
                }
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                onError(e)
            } else {
                val apiException = ApiException()
                if (e is HttpException) {
                    apiException.errorMsg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                } else {
                    apiException.errorMsg = when (e) {
                        is JsonParseException, is JSONException, is ParseException ->
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        else ->
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
                onError(apiException)
            }
        } catch (ex: Exception) {
            // Any exception thrown while building the message or inside onError is only logged, so
            // a failure here never propagates into the flow's collector.
            loge(ex, " netErrorCatch ")
        }
    }
}
