/*
 * Loads one space's details for a screen that switches between a design tab and a snapshot tab.
 * getSpaceDetail first gathers the current user's locally stored captures for that space and
 * splits them into designs and snapshots. It then requests the space from the server, appends the
 * remote designs and snapshots, posts both lists to LiveData, and fills the name, location and
 * layout fields. Both request methods turn failures into a message the same way and broadcast
 * token problems as local events. getAllSubStage separately fetches the sub-stages and hands them
 * to SnapShotUtil.
 */
package com.telveza.vrhouse.decorate.feature.spacedetail

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.snapshot.SnapShotUtil
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.shortToast
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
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
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import retrofit2.HttpException

/**
 * Each request method launches its own coroutine in viewModelScope, so pending work is cancelled
 * when the ViewModel is cleared.
 */
class SpaceDetailsViewModel @Inject constructor() : BaseViewModel() {

    val spaceName: ObservableField<String> = ObservableField("")
    /**
     * Location and layout start as bare label prefixes. getSpaceDetail appends the server value
     * only when it is non-blank, so a blank address leaves just the label.
     */
    val spaceLocation:ObservableField<String> = ObservableField("位置：")
    val spaceLayout:ObservableField<String> = ObservableField("户型：")
    /**
     * True selects the design list and false the snapshot list; clickDesign and clickSnapShot are
     * the only setters here.
     */
    val currentIsDesign: ObservableBoolean = ObservableBoolean(true)
    /**
     * Computed once at construction from the user's first three feature flags. It is true only for
     * the pattern 1, 0, 0, so 1, 1, 0 gives false. The flag list must hold at least three entries
     * when the ViewModel is created.
     */
    val userFeatureHadDesign: ObservableBoolean =
        ObservableBoolean(User.currentUser.userDecoFeature[0] == 1 && User.currentUser.userDecoFeature[1] == 0 && User.currentUser.userDecoFeature[2] == 0)
    /**
     * Each getSpaceDetail call builds fresh lists and posts them, replacing the previous value
     * rather than adding to it.
     */
    val designListLiveData: MutableLiveData<ArrayList<ItemDesignListViewModel>> = MutableLiveData()
    val snapshotListLiveData: MutableLiveData<ArrayList<ItemDesignListViewModel>> = MutableLiveData()

    val clickDesign: Command = Command {
        currentIsDesign.set(true)
    }

    val clickSnapShot: Command = Command {
        currentIsDesign.set(false)
    }

    fun getSpaceDetail(spaceId: Int) {
        viewModelScope.launch(ioDispatcher) {
            // These lists belong to this one coroutine, so two calls never mix entries; they leave
            // it only through postValue at the end.
            val designList: ArrayList<ItemDesignListViewModel> = arrayListOf()
            val snapShotList: ArrayList<ItemDesignListViewModel> = arrayListOf()
            // 获取本地capture数据库中的本地capture
            PropertyDataUtil.getPropertyListByName(User.currentUser.userName)?.let {
                // 过滤出满足当前spaceId的design和snapshot
                it.map { DecoListPropertyEntity(it).apply {
                    // Every local entry is flagged as shown in space detail and as a snapshot
                    // before the design/snapshot split below, which ignores these flags.
                    showInSpaceDetail = true
                    isSnapShot = true
                } }.filter { it.spaceId == spaceId }.forEach {
                    // A null or blank subStage marks a design; any non-blank subStage sends the
                    // entry to the snapshot list.
                    if (it.subStage.isNullOrBlank()){
                        // design
                        designList.add(ItemDesignListViewModel(it))
                    }else{
                        // snapshot
                        snapShotList.add(ItemDesignListViewModel(it))
                    }
                }
            }

            // Anything handleResponse throws goes to the catch below. The flow then emits nothing,
            // the collector never runs, and neither list is posted, not even the local entries
            // gathered above.
            flow {
                handleResponse(DecorateRetrofitClient.service.getSpaceDetail(spaceId))
            }.catch { e ->
                loge(e, " netErrorCatch ")
                try {
                    val apiException: ApiException
                    if (e is ApiException) {
                        // A dead token broadcasts a login event carrying the error code and
                        // message. return@catch ends handling there, so no toast is shown.
                        if (e.tokenDead) {
                            // token失效，通知重新登录
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        }
                        // An expired token does not return: a refresh event is sent and the
                        // server's message is still toasted.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        apiException = e
                    } else {
                        // Other exceptions get a fresh ApiException that only carries a message.
                        // For example, HTTP 500 maps to the server-error string, HTTP 404 to the
                        // generic service string, and a SocketTimeoutException to the network
                        // string.
                        apiException = ApiException()
                        when (e) {
                            is HttpException -> {
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            }
                            else -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                    loge("getSpaceDetail error -> ${apiException.errorMsg}")
                    apiException.errorMsg.shortToast()
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }.flowOn(Dispatchers.Main).collect {
                // Switches to Main before setting the observable fields and building the list
                // items.
                withContext(Dispatchers.Main) {
                    spaceName.set(it.spaceName)
                    if (it.layout.isNullOrBlank().not()) {
                        spaceLayout.set("户型：" + it.layout)
                    }
                    if (it.address.isNullOrBlank().not()) {
                        spaceLocation.set("位置：" + it.address)
                    }
                    // Remote items whose status is 0 are skipped; null or any other value, such as
                    // 1, is kept. They come after the local entries in each list.
                    it.snapshots?.forEach { snapshot ->
                        if (snapshot.status == null || snapshot.status != 0) {
                            snapShotList.add(ItemDesignListViewModel(DecoListPropertyEntity(snapshot)))
                        }
                    }
                    it.designs?.forEach { design ->
                        if (design.status == null || design.status != 0) {
                            designList.add(ItemDesignListViewModel(DecoListPropertyEntity(design)))
                        }
                    }
                    // Both lists are posted together, even when empty, so the two tabs always
                    // update as a pair.
                    designListLiveData.postValue(designList)
                    snapshotListLiveData.postValue(snapShotList)
                }
            }
        }
    }

    /**
     * Fetches every sub-stage for SnapShotUtil. With no flowOn, the request and error handling
     * both run on ioDispatcher.
     */
    fun getAllSubStage(){
        viewModelScope.launch(ioDispatcher){
            flow {
                handleResponse(DecorateRetrofitClient.service.getAllSubStage())
            }.catch { e ->
                loge(e, " netErrorCatch ")
                try {
                    val apiException: ApiException
                    if (e is ApiException) {
                        if (e.tokenDead) {
                            // token失效，通知重新登录
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        }
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        apiException = e
                    } else {
                        apiException = ApiException()
                        when (e) {
                            is HttpException -> {
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            }
                            else -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                    // The message is built as in getSpaceDetail but only logged at debug level.
                    // The user sees no toast, and SnapShotUtil keeps whatever it held before.
                    logd("getUserAllStage error -> ${apiException.errorMsg}")
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }.collect {
                // Runs only when the request succeeds and passes SnapShotUtil a mutable list built
                // from the result.
                SnapShotUtil.setSnapShots(it.toMutableList())
            }
        }
    }
}
