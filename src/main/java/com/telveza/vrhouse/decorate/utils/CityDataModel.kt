/*
 * Keeps the app's city state in one object: LiveData for the located city, the chosen city, the
 * current city and the full and popular city lists, plus the last choice saved in SP under
 * "lastCityModel". pullCityList loads both lists from the server, then posts a current city taken
 * from the selection, the saved choice or the loaded list. checkCurrentCity matches a
 * TencentLocation to a city on the server and makes it the located and selected city. Each network
 * flow gets its items from handleResponse inside the flow builder, and each failure goes through
 * the same catch pattern: token problems are broadcast as events, and other errors are turned into
 * logged messages. changeSelectCityModel is the one method here that both saves and posts a user's
 * choice.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.telveza.vrhouse.decorate.data.entity.MatchedCityModel
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import com.tencent.map.geolocation.TencentLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * All writes here use postValue, so a new value reaches .value only after the main thread applies
 * it. Reads of .value in this object, as in postCurrentCityModel and getSelectCityModel, see the
 * last applied value, not one posted a moment earlier.
 */
object CityDataModel {

    /**
     *  当前用户真实位置所在的城市名
     */
    val myCityName = MutableLiveData("定位权限未开启")

    val locationFirstRemind = MutableLiveData(true)

    val locationServiceFirstRemind = MutableLiveData(true)

    /**
     * Within this object, only postCurrentCityModel writes it, and only when the city id changes.
     */
    val currentCityModel = MutableLiveData<CityModel>()

    /**
     * Null until checkCurrentCity gets a match, and isCurrentCity compares ids against it. It is
     * assigned directly, so it is current at once, unlike the LiveData posted alongside it.
     */
    var myLocationCity: CityModel? = null

    /**
     * Holds the full list from pullCityList, already sorted by spell. It is never posted empty,
     * because getCities turns an empty reply into an error before it gets here.
     */
    val cityList = MutableLiveData<List<CityModel>>()
    /**
     * Follows the same sorting and empty-list rule as cityList, but is filled from the
     * popular-cities endpoint.
     */
    val cityHotList = MutableLiveData<List<CityModel>>()

    //根据当前定位选中的  城市model
    val selectCityModel = MutableLiveData<CityModel>()

    /**
     *  根据定位匹配城市，并更新定位城市与选中城市
     */
    suspend fun checkCurrentCity(location: TencentLocation) {
        // Saved before the request, so it updates even when the match below fails.
        lastLocation = location
        // The flow's errors stop at the catch below, which ends the flow without an item. On
        // failure, none of the LiveData in the collect block changes.
        getCurrentCity(
            location.latitude,
            location.longitude,
            location.city
        ).catch {
            loge(it, " netErrorCatch ")
            try {
                // A server-side ApiException keeps its own code and message. Any other throwable
                // gets a fresh ApiException whose message is a string resource chosen by the
                // throwable's type.
                var apiException = it as? ApiException
                if (apiException != null) {
                    // A dead token sends the login event with the error code and message, then
                    // returns early and skips the log at the end of the block.
                    if (apiException.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", apiException.errorCode)
                        intent.putExtra("msg", apiException.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return@catch
                    } else if (apiException.tokenExpired) {
                        // An expired token only broadcasts the refresh event. The request is not
                        // retried here, and the error is still logged below.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                } else {
                    apiException = ApiException()
                    // Example: an HttpException with code 500 gets the server-500 text, and one
                    // with code 404 gets the unknown-server-error text. A SocketTimeoutException
                    // gets the network text, and anything unlisted gets the unknown-error text.
                    when (it) {
                        is HttpException -> {
                            apiException.errorMsg =
                                if (it.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
                loge(apiException, "checkCurrentCity")
            } catch (e: Exception) {
                // Runs only if building the message above throws. That exception is logged
                // instead.
                loge(e, " netErrorCatch ")
            }
        }.collect {
            // The matched city becomes both the located and the selected city. It is not saved
            // under "lastCityModel", unlike a choice made through changeSelectCityModel.
            myLocationCity = it.city
            myCityName.postValue(it.city.name)
            selectCityModel.postValue(it.city)
        }
    }

    /**
     * Starts from TXLocationUtil.LastLocation and is replaced by each location passed to
     * checkCurrentCity, the only method here that writes it.
     */
    var lastLocation: TencentLocation = TXLocationUtil.LastLocation

    /**
     *  判断定位是否在当前选中的城市
     */
    suspend fun locationInSelectCity(location: TencentLocation): Flow<Boolean> {
        // Emits whether the given location's matched city has the same id as the current
        // selection. Errors end in false, except a dead token, which emits nothing, so a collector
        // can finish without getting any value.
        return flow<Boolean> {
            // With nothing selected, the answer is false and no request is made.
            if (selectCityModel.value == null) {
                emit(false)
                return@flow
            }
            getCurrentCity(
                location.latitude,
                location.longitude,
                location.city
            ).catch {
                // Uses the same error mapping as checkCurrentCity; the only difference is the
                // false emitted at the end.
                loge(it, " netErrorCatch ")
                try {
                    var apiException = it as? ApiException
                    if (apiException != null) {
                        if (apiException.tokenDead) {
                            val intent = Intent("event.login")
                            intent.putExtra("code", apiException.errorCode)
                            intent.putExtra("msg", apiException.errorMsg)
                            LocalEventHelp.sendBroadcast(intent)
                            return@catch
                        } else if (apiException.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        apiException = ApiException()
                        when (it) {
                            is HttpException -> {
                                apiException.errorMsg =
                                    if (it.code() == 500) {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_unknow_error)
                                    }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_network_error)
                            }
                            else -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                    loge(apiException, "checkCurrentCity")
                    // Inside catch, this refers to the inner flow's collector, so the false has to
                    // go to the outer flow through this@flow.
                    this@flow.emit(false)
                } catch (e: Exception) {
                    loge(e, " netErrorCatch ")
                }
            }.collect {
                // Cities are compared by id only, so a city object with other field values still
                // counts as the same city.
                emit(selectCityModel.value!!.id == it.city.id)
            }
        }

    }

    /**
     * 获取开通城市列表
     */
    private fun getCities(isPopular: Boolean = false): Flow<List<CityModel>> =
        flow<List<CityModel>> {
            // The flag picks the endpoint, and both results pass through the same catch and map
            // below.
            if (isPopular) {
                handleResponse(DecorateRetrofitClient.service.getPopularCities())
            } else {
                handleResponse(DecorateRetrofitClient.service.getCity())
            }
        }.catch {
            // This catch only sees errors from the request above. The empty-list error from map
            // further down is thrown after it, so it reaches the caller's catch instead.
            loge(it, " netErrorCatch ")
            try {
                var apiException = it as? ApiException
                if (apiException != null) {
                    if (apiException.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", apiException.errorCode)
                        intent.putExtra("msg", apiException.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return@catch
                    } else if (apiException.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                } else {
                    apiException = ApiException()
                    when (it) {
                        is HttpException -> {
                            apiException.errorMsg =
                                if (it.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
                throw apiException
            } catch (e: Exception) {
                loge(e, " netErrorCatch ")
            }
        }.map {
            // An empty reply is made into an error here, so neither cityList nor cityHotList is
            // ever set to an empty list.
            if (it.isEmpty()) {
                val apiException = ApiException()
                apiException.errorMsg = "城市列表为空"
                throw apiException
            }
            
            // Sorts a mutable copy in ascending spell order; the size check skips sorting when
            // there is a single city.
            it.toMutableList().apply {
                if (size > 1) {
                    sortBy { it.spell }
                }
            }
        }

    /**
     * 尝试拉取所有的城市列表
     */
    suspend fun pullCityList() {
        // Loads the full list first and the popular list second, because collect suspends until
        // the first flow completes. A failed first load does not stop the second.
        getCities().catch {
            // Handles what gets past getCities, such as its empty-list error. These errors are
            // only logged, so cityList keeps its last value and no current city is posted.
            loge(it, " netErrorCatch ")
            try {
                var apiException = it as? ApiException
                if (apiException != null) {
                    if (apiException.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", apiException.errorCode)
                        intent.putExtra("msg", apiException.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return@catch
                    } else if (apiException.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                } else {
                    apiException = ApiException()
                    when (it) {
                        is HttpException -> {
                            apiException.errorMsg =
                                if (it.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
                logd(" getCities error -> " + apiException.errorMsg)
            } catch (e: Exception) {
                loge(e, " netErrorCatch ")
            }
        }.collect { list ->
            cityList.postValue(list)
            // cityList.postValue has not applied yet when this runs, so getSelectCityModel's
            // fallback searches the loaded list rather than cityList.value.
            getSelectCityModel(list)?.let { postCurrentCityModel(it) }
        }
        // Uses the same error handling as the first load. On failure, cityHotList keeps its old
        // value.
        getCities(isPopular = true).catch {
            loge(it, " netErrorCatch ")
            try {
                var apiException = it as? ApiException
                if (apiException != null) {
                    if (apiException.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", apiException.errorCode)
                        intent.putExtra("msg", apiException.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return@catch
                    } else if (apiException.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                } else {
                    apiException = ApiException()
                    when (it) {
                        is HttpException -> {
                            apiException.errorMsg =
                                if (it.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
                logd(" getHotCities error -> " + apiException.errorMsg)
            } catch (e: Exception) {
                loge(e, " netErrorCatch ")
            }
        }.collect {
            cityHotList.postValue(it)
        }
    }

    /**
     * Returns true only when a city is selected and its id equals the located city's id. It is
     * false when nothing is selected or no city has been located yet.
     */
    fun isCurrentCity(): Boolean {
        selectCityModel.value?.id?.let {
            return it == myLocationCity?.id
        }
        return false
    }

    /**
     * Checks a given id against the located city, and is false before checkCurrentCity has matched
     * one.
     */
    fun isCurrentCity(id: Int): Boolean {
        return myLocationCity != null && (id == myLocationCity?.id)
    }

    fun postCurrentCityModel(city: CityModel) {
        logd("02debug postCurrentCityModel ${currentCityModel.value?.id != city.id}")
        // A null current value differs from any non-null id, so the first city is posted. Because
        // .value lags postValue, two calls with the same new city made before the main thread runs
        // can both post it.
        if (currentCityModel.value?.id != city.id) {
            currentCityModel.postValue(city)
        }
    }

    /**
     * Lookup order: the live selection, then the JSON saved under "lastCityModel", then the first
     * city in list (the loaded cities unless given) whose name contains "上海". Returns null if all
     * three miss.
     */
    fun getSelectCityModel(list: List<CityModel>? = cityList.value): CityModel? {
        return selectCityModel.value ?: run {
            try {
                if (SPUtil.contains("lastCityModel")) {
                    // The stored JSON is what changeSelectCityModel wrote, and Gson rebuilds the
                    // CityModel from it.
                    Gson().fromJson(SPUtil.getString("lastCityModel"), CityModel::class.java)
                } else null
            } catch (e: Exception) {
                // A read or parse failure is treated like a missing entry, so the lookup falls
                // through to the list search.
                null
            }
        } ?: list?.find { it.name.contains("上海") }
    }

    /**
     * Persists before posting, so getSelectCityModel can restore the choice while
     * selectCityModel.value is still empty. The same id skips the post; the choice is saved even
     * then, as the located city is selected without being saved.
     */
    fun changeSelectCityModel(city: CityModel) {
        logd("02debug postCurrentCityModel ${selectCityModel.value?.id != city.id}")
        // Serialised with Gson so that getSelectCityModel can read it back into the same class.
        val json = Gson().toJson(city)
        putInSp(json, "lastCityModel")
        if (selectCityModel.value?.id != city.id) {
            logd(
                "02debug postCurrentCityModel save lastCityModel=${Gson().fromJson(
                    SPUtil.getString("lastCityModel"),
                    CityModel::class.java
                ).name}"
            )
            // The id check uses the last applied selection. A second change made before the first
            // post applies is therefore compared against the older city.
            selectCityModel.postValue(city)
        }
    }

    /**
     * 根据坐标与城市名匹配当前城市
     */
    suspend fun getCurrentCity(
        latitude: Double,
        longitude: Double,
        cityName: String
    ): Flow<MatchedCityModel> =
        flow<MatchedCityModel> {
            // The flow is cold, so the request is made each time the flow is collected. Every call
            // to checkCurrentCity or locationInSelectCity queries the server again.
            handleResponse(
                DecorateRetrofitClient.service.getCurrentCity(
                    latitude,
                    longitude,
                    cityName
                )
            )
        }

}
