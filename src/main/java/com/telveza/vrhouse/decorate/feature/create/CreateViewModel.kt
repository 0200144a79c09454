/*
 * Loads nearby communities for a location and room template groups from DecorateRepository,
 * publishing each result into LiveData, and exposes a community search as a flow for callers to
 * collect. Both loaders launch in viewModelScope and collect a repository flow. On failure they
 * log the error and, for token errors, broadcast a login or token-refresh event through
 * LocalEventHelp. The community loader posts an empty list on most failures. The template loader
 * only fetches while its list is still empty.
 */
package com.telveza.vrhouse.decorate.feature.create

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import com.telveza.vrhouse.decorate.data.entity.RoomTemplateModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.tencent.map.geolocation.TencentLocation
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

class CreateViewModel @Inject constructor(
    val decorateRepository: DecorateRepository
) : BaseViewModel() {

    /**
     * Holds no value until the first load ends; error paths post an empty list, except a dead
     * token, where the previous value stays.
     */
    val communityHotList = MutableLiveData<MutableList<CommunityDetailModel>>()
    /**
     * Starts as an empty list so the emptiness check in pullListGroupResult lets the first call
     * fetch.
     */
    val roomTemplateList = MutableLiveData<MutableList<RoomTemplateModel>>(ArrayList())
    /**
     * Latitude and longitude are sent as strings; the fifth argument is null where searchCommunity
     * passes its key, and the last is 8 where searchCommunity passes 100.
     */
    fun pullHotCommunity(tl: TencentLocation, cityId: String) {
        viewModelScope.launch {
            decorateRepository.getNewCommunities(
                cityId,
                tl.latitude.toString(),
                tl.longitude.toString(),
                "",
                null,
                0,
                8
            )
                .catch {
                    // catch only sees failures raised upstream in the repository flow, not in the
                    // collect block below; once it runs, the flow completes without emitting.
                    loge(it, " netErrorCatch ")
                    try {
                        if (it is ApiException) {
                            if (it.tokenDead) {//需要重新登录
                                // A dead token broadcasts a login event carrying the error code
                                // and message; this branch never posts to the list.
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", it.errorCode)
                                    putExtra("msg", it.errorMsg)
                                })
                            } else if (it.tokenExpired) {//token过期,通知刷新token
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                                // Posting an empty list lets observers stop waiting even though no
                                // data arrived.
                                communityHotList.postValue(ArrayList())
                            } else {//其他ApiException定义好的接口错误返回

                                communityHotList.postValue(ArrayList())
                            }
                        } else {//不可知错误统一处理
                            val apiException = ApiException()

                            // Picks a localized message by failure type: HTTP 500, other HTTP
                            // codes, parse errors, connection failures, or anything else.
                            when (it) {
                                is HttpException -> {
                                    apiException.errorMsg = if (it.code() == 500) {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }

                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_data_error)
                                }

                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_network_error)
                                }

                                else -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_unknow_error)
                                }
                            }


                            communityHotList.postValue(ArrayList())
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while handling the error, such as during resource
                        // lookup, is logged and swallowed here so it does not escape into
                        // viewModelScope.
                        loge(e, " netErrorCatch ")
                    }
                }
                .collect {
                    // Copies each emitted list into a mutable one; postValue may be called from
                    // any thread, and several posts before the main thread dispatches keep only
                    // the last.
                    communityHotList.postValue(it.toMutableList())
                }
        }
    }

    /**
     * Returns a cold flow, so nothing is requested until the caller collects. Uses the selected
     * city's id, or "0" when none is selected, the last known location, and 100 as the final
     * argument.
     */
    fun searchCommunity(key: String) : Flow<List<CommunityDetailModel>> {
        return decorateRepository.getNewCommunities(
            CityDataModel.getSelectCityModel()?.id?.toString()?:"0",
            CityDataModel.lastLocation.latitude.toString(),
            CityDataModel.lastLocation.longitude.toString(), "", key, 0, 100
        )


    }

    /**
     * Fetches only while roomTemplateList is empty. A non-empty result stops later calls from
     * refetching, while an empty result or a failure leaves the next call free to retry.
     */
    fun pullListGroupResult() {
        if (roomTemplateList?.value?.isEmpty() == true) {
            // Runs on ioDispatcher, which is why results are delivered with postValue rather than
            // setValue.
            viewModelScope.launch(ioDispatcher) {
                decorateRepository.getListGroupResult()

                    .catch {
                    // Unlike pullHotCommunity, no branch here posts to the list, so after a
                    // failure it stays as it was.
                    loge(it, " netErrorCatch ")
                    try {
                        if (it is ApiException) {
                            if (it.tokenDead) {//需要重新登录
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", it.errorCode)
                                    putExtra("msg", it.errorMsg)
                                })
                            } else if (it.tokenExpired) {//token过期,通知刷新token
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            } else {//其他ApiException定义好的接口错误返回

                            }
                        } else {//不可知错误统一处理
                            val apiException = ApiException()

                            when (it) {
                                is HttpException -> {
                                    apiException.errorMsg = if (it.code() == 500) {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }

                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_data_error)
                                }

                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_network_error)
                                }

                                else -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        loge(e, " netErrorCatch ")
                    }
                }
                    .collect {
                        // Posting a non-empty list here is what makes the emptiness check above
                        // skip future fetches.
                        roomTemplateList.postValue(it.toMutableList())
                    }


            }
        }
    }

}
