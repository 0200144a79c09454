/*
 * Supplies the device position both to coroutine callers and to a map view, through one location
 * listener that writes into a shared result slot. getLocationByOnce follows one of three paths: it
 * resolves a mock position through an address lookup, reuses a recent Done result, or starts a
 * single fresh request and polls the slot until onLocationChanged fills it. onLocationChanged also
 * saves good fixes into LastLocation and passes them to whatever listener the map registered
 * through activate. The nested TencentLocation implementations supply city-based, mock and
 * last-saved positions on top of an all-empty default.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.util.LocationUtil
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.AddressBean
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleSpecialResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.map.geolocation.TencentPoi
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

/**
 * One singleton acts as both the location request callback and the map's LocationSource, so every
 * fix it accepts reaches the flow callers and the map together.
 */
object TXLocationUtil : TencentLocationListener, LocationSource {
    /**
     * Only read here, as the start of the 5-second reuse window in getLocationByOnce; it is
     * written from outside this object.
     */
    var resetTime: Long = 0L
    /**
     * Set by activate and cleared by deactivate; while it is null, fixes are still stored but are
     * not passed to any map.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Created on first use from the application context, so the first location request builds the
     * manager.
     */
    private val mLocationManager: TencentLocationManager by lazy {
        TencentLocationManager.getInstance(Utils.getApp())
    }

    sealed class LocationStatus {
        class NoPermission(val reason: String) : LocationStatus()
        object Failed : LocationStatus()
        class Done(val location: TencentLocation) : LocationStatus()
    }

    /**
     * Shared slot written by onLocationChanged and by the mock path, and polled by
     * getLocationByOnce; null means that no answer has arrived for the current request.
     */
    var locationResult: LocationStatus? = null
    /**
     * Cold flow, so each collection runs the whole sequence again. When mock mode is on, the flow
     * returns after the address flow completes, even if that flow emitted nothing, so no real
     * request is made.
     */
    fun getLocationByOnce(): Flow<LocationStatus> = flow<LocationStatus> {
        logd("TX_MAP_TAG getLocationByOnce Start")
        var emitting = false
        try {
            if (LocationUtil.useMockPosition) {
                flow<AddressBean> {
                    handleSpecialResponse(
                            DecorateRetrofitClient.service.getAddress(
                                    "https://gateway.example/floorplanrepo/Address/address?Latitude=${MockLocation.latitude}&Longitude=${MockLocation.longitude}&srs=WGS84"
                            )
                    )
                }.catch { e ->
                    // 网络错误只做记录和广播，不向下游发送数据
                    loge(e, " netErrorCatch ")
                    // Guards the error mapping itself, so a failure while building messages is
                    // only logged and never reaches the collector.
                    try {
                        if (e is ApiException) {
                            // A dead token broadcasts a login event that carries the server code
                            // and message and then stops; an expired token only broadcasts a
                            // refresh request.
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            val apiException = ApiException()
                            if (e is HttpException) {
                                // Only HTTP 500 gets its own message; every other HTTP status maps
                                // to the generic service error.
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                }
                            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            } else {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }.collect {
                    // Stored first so MockLocation.getAddress and getCity can answer from the
                    // lookup. It is then routed through onLocationChanged so that saving and map
                    // forwarding happen as for a real fix; its city is "" rather than null, so it
                    // passes the city check there.
                    MockLocation.addressResult = it
                    locationResult = LocationStatus.Done(MockLocation)
                    onLocationChanged(MockLocation, 0, "mocking")
                    // Set before emit so that an exception thrown by the downstream collector can
                    // be told apart from a failure in the mock setup.
                    emitting = true
                    emit(locationResult!!)
                }
                return@flow
            }
        } catch (e: Exception) {
            // Exceptions raised after emitting, or by cancellation, must propagate to keep the
            // flow's exception transparency. Any other exception is logged and the code falls
            // through to the real location request.
            if (emitting || e is CancellationException) throw e
            logd("TX_MAP_TAG 未开启mock")
        }

        // Copied into a local so the smart cast to Done holds; the property can be replaced by the
        // listener at any time. The window runs from resetTime, not from the last fix: with
        // resetTime three seconds ago and a Done result stored, that result is emitted again,
        // while a NoPermission result is never reused.
        val lastResult = locationResult
        //如果在5秒内进行的重复请求，返回同样结果
        if (System.currentTimeMillis() - resetTime < 5000L && lastResult is LocationStatus.Done) {
            emit(lastResult)
            return@flow
        }
        val request = TencentLocationRequest.create()
        // Cleared before the request so the polling loop below reacts only to a callback from this
        // request and not to a stale result.
        this@TXLocationUtil.locationResult = null
        request.requestLevel = 3
        // The callback is delivered on the main looper, while this flow waits in its own coroutine
        // and only watches the shared slot.
        mLocationManager.requestSingleFreshLocation(request, this@TXLocationUtil, Looper.getMainLooper())
        // Twenty 100 ms waits give a timeout of about 2 seconds. A callback that leaves the slot
        // null, such as an error with an unlisted reason, also ends in Failed.
        for (i in 0 until 20) {
            logd("TX_MAP_TAG $i")
            delay(100)
            if (this@TXLocationUtil.locationResult != null) {
                emit(this@TXLocationUtil.locationResult!!)
                return@flow
            }
        }
        logd("TX_MAP_TAG Failed")
        emit(LocationStatus.Failed)
    }

    /**
     * Accepts only successful fixes that have a city, or errors whose reason names a disabled
     * switch or a network error. Any other callback leaves locationResult unchanged, so a waiting
     * getLocationByOnce keeps polling.
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        logd("TX_MAP_TAG onLocationChanged $location $error $reason")
        if (error == 0) {
            //如果城市为空。就是不对的
            if (location != null && location.city != null) {
                this.locationResult = LocationStatus.Done(location)
                // Every accepted fix, including the mock one, overwrites the saved last location.
                LastLocation.saveForm(location)
                // Only latitude, longitude and accuracy are copied into the platform Location
                // passed to the map.
                locationChangedListener?.onLocationChanged(
                        Location(location.provider).apply {
                            latitude = location.latitude
                            longitude = location.longitude
                            accuracy = location.accuracy
                        })
            }
        } else if (reason != null) {
            // Matched by substring on the reason text, so only these three cases become
            // NoPermission.
            if (reason.contains("STATUS_LOCATION_SWITCH_OFF") ||
                    reason.contains("ERROR_NETWORK") ||
                    reason.contains("WIFI_LOCATIONSWITCHOFF")
            ) {
                this.locationResult = LocationStatus.NoPermission(reason)
                // On these errors the map is moved to the last saved position, or to
                // LastLocation's defaults if none was ever saved.
                locationChangedListener?.onLocationChanged(LastLocation.getLocation())
            }
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        logd("TX_MAP_TAG onStatusUpdate $name $status $desc")
    }

    /**
     * Called by the map to register its listener; the next accepted fix is forwarded to it.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = listener
    }

    override fun deactivate() {
        locationChangedListener = null
    }

    /**
     * Base TencentLocation where every field is empty, zero or a small constant; subclasses
     * override only the fields they know.
     */
    open class DefaultLocation : TencentLocation {
        override fun getadCode(): String {
            return ""
        }

        override fun getExtra(): Bundle? {
            return Bundle()
        }

        override fun getAltitude(): Double {
            return 0.1
        }

        override fun getAreaStat(): Int? {
            return 0
        }

        override fun getAddress(): String {
            return ""
        }

        override fun getNationCode(): Int {
            return 0
        }

        override fun getName(): String {
            return ""
        }

        override fun getCoordinateType(): Int {
            return 0
        }

        override fun getBearing(): Float {
            return 0.1f
        }

        override fun getStreet(): String {
            return ""
        }

        override fun getStreetNo(): String {
            return ""
        }

        override fun getLongitude(): Double {
            return 0.0
        }

        override fun getProvider(): String {
            return "mock"
        }

        override fun getProvince(): String {
            return ""
        }

        override fun getElapsedRealtime(): Long {
            // Both time getters return the current wall-clock time on each call, not a time fixed
            // when the fix was made.
            return Date().time
        }

        override fun getNation(): String {
            return ""
        }

        override fun getLatitude(): Double {
            return 0.0
        }

        override fun getCity(): String {
            return ""
        }

        override fun getSourceProvider(): String {
            return ""
        }

        override fun getCityCode(): String {
            return ""
        }

        override fun getSpeed(): Float {
            return 0.1f
        }

        override fun getDistrict(): String {
            return ""
        }

        override fun getFakeProbability(): Float {
            return 0.0f
        }

        override fun getFakeReason(): Int {
            return 0
        }

        override fun isMockGps(): Int {
            return 0
        }

        override fun getTown(): String {
            return ""
        }

        override fun getAccuracy(): Float {
            return 0.1f
        }

        override fun getIndoorBuildingFloor(): String {
            return ""
        }

        override fun getIndoorBuildingId(): String {
            return ""
        }

        override fun getIndoorLocationType(): Int {
            return 0
        }

        override fun getPoiList(): MutableList<TencentPoi>? {
            return arrayListOf()
        }

        override fun getTime(): Long {
            return Date().time
        }

        override fun getDirection(): Double {
            return 0.0
        }

        override fun getGPSRssi(): Int {
            return 0
        }

        override fun getCityPhoneCode(): String {
            return ""
        }

        override fun getVillage(): String? {
            return ""
        }
    }

    /**
     * Presents a CityModel as a location with provider "default"; name and city both come from the
     * model's name.
     */
    class CityLocation(val cityModel: CityModel) : DefaultLocation() {
        override fun getLatitude(): Double {
            return cityModel.lat
        }

        override fun getLongitude(): Double {
            return cityModel.lng
        }

        override fun getName(): String {
            return cityModel.name
        }

        override fun getProvider(): String {
            return "default"
        }


        override fun getCity(): String {
            return cityModel.name
        }
    }

    /**
     * Position comes from stored preferences and the address from the mock lookup result; any
     * field not overridden keeps the DefaultLocation value.
     */
    object MockLocation : DefaultLocation() {
        var addressResult: AddressBean? = null
        /**
         * Read once, when the object is first accessed; later preference changes have no effect
         * until the process restarts.
         */
        val lat: Double = SPUtil.getString("mockLatitude", "").toDouble()
        val lng: Double = SPUtil.getString("mockLongitude", "").toDouble()

        override fun getLatitude(): Double {
            return lat
        }

        override fun getLongitude(): Double {
            return lng
        }

        override fun getProvider(): String {
            return "mock"
        }

        override fun getAddress(): String {
            // Returns "" before any lookup. After one, it returns the first POI title if there are
            // POIs, otherwise the recommended formatted address, falling back to "".
            val result = addressResult?.result ?: return ""
            return if (result.pois.isEmpty()) {
                result.formattedAddresses?.recommend ?: ""
            } else {
                result.pois.first().title ?: ""
            }
        }

        override fun getCity(): String {
            return addressResult?.result?.addressComponent?.city ?: ""
        }
    }

    /**
     * Each getter reads preferences on every call and returns a built-in default when nothing has
     * been saved.
     */
    object LastLocation : DefaultLocation() {

        /**
         * True until saveForm has stored a location at least once.
         */
        fun isDefault(): Boolean {
            return !SPUtil.getBoolean("LastLocationUpdate", false)
        }

        /**
         * All fields, together with the update flag, are written as one map, so a stored location
         * always has that flag set.
         */
        fun saveForm(location: TencentLocation) {
            val map = HashMap<String, Any>().apply {
                put("LastLocationLatitude", location.latitude)
                put("LastLocationLongitude", location.longitude)
                // The stored name is the location name followed by the current date text, so
                // getName returns both joined together.
                put("LastLocationName", "${location.name}${Date()}")
                put("LastLocationAddress", location.address)
                put("LastLocationCity", location.city)
                put("LastLocationUpdate", true)
            }
            SPUtil.putMap(map)
            logd("LastLocation map=$map")

        }

        override fun getLatitude(): Double {
            return SPUtil.getDouble("LastLocationLatitude", 31.230355)
        }

        /**
         * Built from this object's own getters, so the result reflects the latest saved values,
         * and its accuracy is the default 0.1.
         */
        fun getLocation(): Location {
            return Location(provider).apply {
                latitude = this@LastLocation.latitude
                longitude = this@LastLocation.longitude
                accuracy = this@LastLocation.accuracy
            }
        }

        override fun toString(): String {
            return "{\"latitude\":$latitude,\"longitude\":$longitude,\"name\":$name,\"address\":$address,\"city\":$city}"
        }

        override fun getProvider(): String {
            return "last"
        }

        override fun getName(): String {
            return SPUtil.getString("LastLocationName", "上海市人民政府")
        }

        override fun getLongitude(): Double {
            return SPUtil.getDouble("LastLocationLongitude", 121.473710)
        }

        override fun getAddress(): String {
            return SPUtil.getString("LastLocationAddress", "上海市黄浦区人民大道200号")
        }

        override fun getCity(): String {
            return SPUtil.getString("LastLocationCity", "上海市")
        }
    }

}
