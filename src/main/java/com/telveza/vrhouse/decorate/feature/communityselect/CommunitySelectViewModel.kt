/*
 * Supplies paged community lists for the city chosen last time. At construction it restores that
 * city from shared preferences, where it is stored as Gson JSON. If nothing is stored, it launches
 * a load of the city list and keeps the first matching city. A load failure becomes a message that
 * is only logged, with a broadcast when the token is dead or expired. getPagingData reads
 * lastCityModel whenever its Pager builds a source, so pages requested before the async load
 * finishes get a null city.
 */
package com.telveza.vrhouse.decorate.feature.communityselect

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.feature.communityselect.page.CommunityPageSource
import com.telveza.vrhouse.decorate.feature.communityselect.page.ItemCommunityViewModel
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.Utils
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

class CommunitySelectViewModel @Inject constructor(
    val decorateRepository: DecorateRepository
) : BaseViewModel() {

    /**
     * Null until it is restored or loaded, and it stays null when no key is stored and the load
     * fails or no city name matches.
     */
    internal var lastCityModel: CityModel? = null

    init {
        getLastCityModel()
    }

    private fun getLastCityModel() {
        if (SPUtil.contains("lastCityModel")) {
            // The stored string must be JSON that Gson can map to CityModel, and a malformed value
            // throws here, inside init.
            lastCityModel = Gson().fromJson(SPUtil.getString("lastCityModel"), CityModel::class.java)
        } else {
            //没有上次选择的城市时，默认取上海
            viewModelScope.launch {
                // The catch operator handles only upstream errors and emits nothing, so after a
                // failure the flow completes and collect never sets a city.
                decorateRepository.getCities().catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
                        val errorMsg: String?
                        if (e is ApiException) {
                            // A dead token sends the login broadcast with the error code and
                            // message, then returns at once, so no message is built or logged.
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            // An expired token only triggers a refresh broadcast, and the message
                            // is still taken from the exception.
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            errorMsg = e.errorMsg
                        } else {
                            // This fresh ApiException only holds the mapped message and is never
                            // thrown.
                            val apiException = ApiException()
                            when (e) {
                                is HttpException -> {
                                    // Only status 500 gets its own text, and any other HTTP code,
                                    // for example 404, maps to the unknown service error.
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
                            errorMsg = apiException.errorMsg
                        }
                        logd(" getCities error -> " + errorMsg)
                    } catch (ex: Exception) {
                        // Logs the exception thrown while building the message, not the original
                        // flow error.
                        loge(ex, " netErrorCatch ")
                    }
                }.collect { cityList ->
                    lastCityModel = cityList.firstOrNull { it.name.contains("上海") }
                }
            }
        }
    }

    fun getPagingData(key: String): Flow<PagingData<ItemCommunityViewModel>> {
        return Pager(config = PagingConfig(pageSize = 10)) {
            // Each new source captures the key and the current lastCityModel, and pageSize 10 sets
            // how many items a page requests.
            CommunityPageSource(key, lastCityModel)
        }.flow
    }
}
