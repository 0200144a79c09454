/*
 * Loads map bubble markers into LiveData for a map screen. City, district and town markers for a
 * city come from updateCityData, and communities inside the visible map box come from findNearby.
 * Both paths collect repository flows through netErrorCatch and publish each emitted bubbleList
 * with postValue. A failed request is logged and ends its flow without posting anything, so
 * observers keep their last value.
 */
package com.telveza.vrhouse.decorate.feature.map

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.MapMarkerDetailModel
import com.telveza.vrhouse.decorate.data.entity.MapMarkerModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.tencent.tencentmap.mapsdk.maps.model.VisibleRegion
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

class MapModel @Inject constructor(
    val decorateRepository: DecorateRepository
) : BaseViewModel() {
    /**
     * Holds the running viewport query so that findNearby can cancel it when the map moves again.
     */
    var jobFindNearby: Job? = null

    val cityMarker = MutableLiveData<List<ItemMarkerViewModel.CityItem>>()
    val districtMarker = MutableLiveData<List<ItemMarkerViewModel.DistrictItem>>()
    val townMarker = MutableLiveData<List<ItemMarkerViewModel.TownItem>>()
    val nearbyCommunity = MutableLiveData<List<MapMarkerModel>>()
    /**
     * Starts as an empty string, and nothing in this class updates it.
     */
    val cityNameShow = MutableLiveData<String>("")

    /**
     * 查询地址
     * */
    fun findNearby(visibleRegion: VisibleRegion) {
        // Cancelling first means that only the newest viewport's results reach nearbyCommunity,
        // and a slower earlier response cannot overwrite them.
        jobFindNearby?.cancel()
        jobFindNearby = viewModelScope.launch {
            // With no city selected, the query is sent with city id "0".
            val cityId = CityDataModel.getSelectCityModel()?.id ?: 0
            val bounds = visibleRegion.latLngBounds
            logd("02map findNearby VisibleRegion=$visibleRegion")
            logd("02map findNearby  latLngBounds=$bounds")
            // Each bound is folded into the -180..180 range before the box is built.
            val wrappedSouth = checkGPSValue(bounds.latSouth)
            val wrappedNorth = checkGPSValue(bounds.latNorth)
            // Taking min and max keeps the lower value as the minimum even if wrapping swapped the
            // order. For example, west 170 and east 190 (which becomes -170) give lonWest -170 and
            // lonEast 170.
            val latSouth = min(wrappedSouth, wrappedNorth)
            val latNorth = max(wrappedSouth, wrappedNorth)

            val wrappedWest: Double = checkGPSValue(bounds.lonWest)
            val wrappedEast: Double = checkGPSValue(bounds.lonEast)
            val lonWest = min(wrappedWest, wrappedEast)
            val lonEast = max(wrappedWest, wrappedEast)
            val mapCommunityMarkerList: Flow<MapMarkerDetailModel> =
                decorateRepository.getMapCommunityMarkerList(
                    cityId.toString(),
                    minLatitude = latSouth,
                    maxLatitude = latNorth,
                    minLongitude = lonWest,
                    maxLongitude = lonEast
                )
            // Each emission replaces the whole community list. On error, nothing is posted.
            mapCommunityMarkerList
                .netErrorCatch()
                .collect { it: MapMarkerDetailModel ->
                    nearbyCommunity.postValue(it.bubbleList)
                }
        }
    }

    /**
     * Adds or subtracts 360 repeatedly until the value lies in -180..180. For example, 190 gives
     * -170, -200 gives 160, and 540 gives 180, because 180 itself is kept.
     */
    private fun checkGPSValue(value: Double): Double {
        return when {
            value < -180 -> {
                checkGPSValue(value + 360)
            }
            value > 180 -> {
                checkGPSValue(value - 360)
            }
            else -> {
                value
            }
        }
    }

    /**
     * All three levels run one after another in a single coroutine, so the district request starts
     * only after the city flow completes. A failed level is caught and logged, and the next level
     * still runs. Unlike findNearby, earlier calls are not cancelled.
     */
    fun updateCityData(cityId: Int) {
        viewModelScope.launch {
            getMapMarkerList(cityId.toString(), "city")
            getMapMarkerList(cityId.toString(), "district")
            getMapMarkerList(cityId.toString(), "town")
        }
    }


    private suspend fun getMapMarkerList(cityId: String, level: String = "city") {
        // The level string sent to the repository also picks which LiveData receives the mapped
        // items. A level other than "city", "district" or "town" is fetched but posts nothing.
        decorateRepository.getMapMarkerList(cityId, level)
            .netErrorCatch()
            .collect { it: MapMarkerDetailModel ->
                when (level) {
                    "city" -> {
                        cityMarker.postValue(it.bubbleList.map {
                            ItemMarkerViewModel.CityItem(it)
                        })
                    }
                    "district" -> {
                        districtMarker.postValue(it.bubbleList.map {
                            ItemMarkerViewModel.DistrictItem(it)
                        })
                    }
                    "town" -> {
                        townMarker.postValue(it.bubbleList.map {
                            ItemMarkerViewModel.TownItem(it)
                        })
                    }
                }
            }
    }

    /**
     * Logs network errors; a dead token triggers a login broadcast, an expired one a token refresh.
     */
    private fun <T> Flow<T>.netErrorCatch(): Flow<T> = catch { e ->
        loge(e, " netErrorCatch ")
        // The inner try keeps a failure while building the message, such as a string lookup, from
        // escaping the catch operator.
        try {
            val apiException: ApiException
            if (e is ApiException) {
                // A dead token sends a login event with the error code and message, then returns
                // without the error log at the end.
                if (e.tokenDead) {
                    val intent = Intent("event.login")
                    intent.putExtra("code", e.errorCode)
                    intent.putExtra("msg", e.errorMsg)
                    LocalEventHelp.sendBroadcast(intent)
                    return@catch
                }
                // An expired token only adds a refresh broadcast, and the error is still logged
                // below.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                apiException = e
            } else {
                // Other exceptions are wrapped in a fresh ApiException whose message is chosen by
                // the exception type.
                apiException = ApiException()
                when (e) {
                    is HttpException -> {
                        // Only HTTP status 500 gets its own message, and every other HTTP code
                        // shares the unknown-service text.
                        apiException.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
            }
            // The built exception is only logged. It is never rethrown or emitted, so the flow
            // simply completes.
            loge(apiException, "findNearby")
        } catch (ex: Exception) {
            loge(ex, " netErrorCatch ")
        }
    }
}
