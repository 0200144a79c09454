/*
 * Holds the signed-in user as a process-wide singleton. The user is loaded lazily from a JSON file
 * on first access to currentUser, and later reads return the cached instance until logout replaces
 * it with an empty one. addUserFeature changes that cached user only in memory, so
 * saveDecoUserToLocal has to be called afterwards for the change to reach the file. The two
 * logging methods post events on background coroutines and never report failures to the caller.
 * Failures are mapped to a localized ApiException that is only printed, and a login or
 * token-refresh broadcast is sent when the server marks the token dead or expired.
 */
package com.telveza.vrhouse.decorate.data

import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.snapshot.SnapShotUtil
import com.telveza.vrhouse.decorate.data.entity.DecoUser
import com.telveza.vrhouse.decorate.data.entity.DecoUserFeature
import com.telveza.vrhouse.decorate.data.entity.UserFeature
import com.telveza.vrhouse.decorate.utils.BindPushWorker
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.telveza.vrhouse.decorate.utils.toFile
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object User {

    /**
     * Cache behind currentUser. It is null until the first read, then set by readDecoUserFromLocal
     * or logout.
     */
    private var _currentUser: DecoUser? = null
    /**
     * Computed once, when the object is first touched, from whatever
     * PropertyDataUtil.appFileRootPath holds at that moment.
     */
    val path = PropertyDataUtil.appFileRootPath + "/UserInfo.txt"

    /**
     * Memoized values for logOnCloud. Null means the value has not been computed yet.
     */
    var useIp: String? = null
    var usePad: Boolean? = null

    /**
     * The disk is read only while the cache is null. After that the same instance is returned, and
     * callers such as addUserFeature change it in place.
     */
    val currentUser get() = _currentUser ?: readDecoUserFromLocal()

    var deviceInfo: JSONObject?= null

    /**
     * The counter lives in SPUtil, so it survives restarts, and it advances once per call rather
     * than once per launch. For a self-registered user with a stored value of 2, this writes 3 and
     * returns true; the next call sees 3 and returns false. Users who are not self-registered
     * never change the counter.
     */
    fun startLessThan3():Boolean{
        var res = false
        val userStartCount = SPUtil.getInt("AppStartCount", 0)
        if (currentUser.isSelfRegister && userStartCount < 3){
            SPUtil.putInt("AppStartCount", userStartCount+1)
            res = true
        }
        return res
    }

    /**
     * A missing file, a blank file or any parse error yields a fresh DecoUser. The result is
     * cached either way, so the file is not read again while the cache stays set.
     */
    private fun readDecoUserFromLocal(): DecoUser {
        val user = try {
            val text = path.toFile().readText()
            if (text.isNotBlank()) {
                Gson().fromJson(text, DecoUser::class.java)
            } else DecoUser()

        } catch (e: Exception) {
            DecoUser()
        }
        _currentUser = user
        return user
    }

    /**
     * Serializes the cached field directly, not currentUser. The lock only keeps concurrent saves
     * from interleaving; reads do not take it.
     */
    fun saveDecoUserToLocal() {
        synchronized(this) {
            val writeValueAsString =
                Gson().toJson(_currentUser)
            val file = path.toFile()
            file.writeText(writeValueAsString)
        }
    }

    /**
     * Push is unbound first. The optional full clear then blanks the stored addresses and resets
     * the property database. Last, the cache is replaced with an empty user and the file is
     * deleted, so a later launch cannot restore the old account. Because the cache is non-null
     * afterwards, currentUser will not try to read the deleted file.
     */
    fun logout(allClear: Boolean = false) {
        BindPushWorker.unBind()
        if (allClear) {
            // These keys are overwritten with empty strings, not removed.
            val map = hashMapOf<String, String>()
            map["ai_package"] = ""
            map["floor_api"] = ""
            map["ai_api"] = ""
            SPUtil.putStringMap(map)
            PropertyDataUtil.resetPropertyDataBase()
        }
        _currentUser = DecoUser()
        path.toFile().delete()
        SnapShotUtil.clear()
    }

    /**
     * Builds a fresh DecoUserFeature on each call. Nullable source fields are copied only when
     * non-null, so the others keep DecoUserFeature's defaults.
     */
    fun addUserFeature(feature: UserFeature) {

        val curFeature = DecoUserFeature()
        feature.player?.let {
            curFeature.propertyPlayer = it
        }
        feature.editor?.let {
            curFeature.propertyEditor = it
        }
        feature.postEditor?.let {
            curFeature.propertyPostEditor = it
        }
        feature.docs?.let {
            curFeature.userCourse = it
        }
        feature.logoUrl?.let {
            curFeature.appLogoUrl = it
        }
        feature.livedecoEditor?.let {
            curFeature.liveDecoEditor = it
        }
        feature.floorPlanEditor?.let {
            curFeature.floorPlanEditor = it
        }
        feature.floorPlanPostEditor?.let {
            curFeature.floorPlanPostEditor = it
        }

        feature.snapshotWebUrl?.let {
            curFeature.snapshotWebUrl = it
        }
        feature.snapshotEditWebUrl?.let {
            curFeature.snapshotEditWebUrl = it
        }
        feature.bucket?.let {
            curFeature.bucketName = it
        }
        feature.atlasUrl?.let {
            curFeature.atlasUrl = it
        }
        feature.companySpaceDesignAtlasUrl?.let {
            curFeature.companySpaceDesignAtlasUrl = it
        }
        feature.editorUrl?.let {
            curFeature.editorUrl = it
        }
        feature.postEditorUrl?.let {
            curFeature.postEditorUrl = it
        }
        feature.postEditorForCaseUrl?.let {
            curFeature.postEditorForCaseUrl = it
        }
        feature.allInOneNoDataUrl?.let {
            curFeature.allInOneNoDataUrl = it
        }
        feature.allInOneUrl?.let {
            curFeature.allInOneUrl = it
        }
        // The source field addStyleUrl is stored as allInOneStyleUrl.
        feature.addStyleUrl?.let {
            curFeature.allInOneStyleUrl = it
        }
        feature.domain?.let {
            curFeature.domain = it
        }
        feature.totalCount?.let {
            curFeature.totalCount = it
        }
        feature.residueCount?.let {
            curFeature.residueCount = it
        }
        feature.chargeType?.let {
            curFeature.chargeType = it
        }
        // These four are assigned unconditionally, so a null in the source also arrives as null
        // here.
        curFeature.configRoomNames = feature.roomTypes
        curFeature.collectionMethod = feature.collectionMethod
        curFeature.featureKey = feature.featureKey
        curFeature.featureName = feature.featureName
        // Stored under featureKey, which replaces any earlier entry with the same key. The change
        // is not written to disk here.
        currentUser.userTotalFeature[feature.featureKey] = curFeature
    }

    /**
     * Fire-and-forget: each call creates a new IO scope that is not tied to any lifecycle, and the
     * caller never sees the result or the error.
     */
    fun logSampleEvent(actionName:String){
        CoroutineScope(Dispatchers.IO).launch {
            flow<Map<String, Any>> {
                // The body is a one-element JSON array built by string templating from the action
                // name and the numeric user id.
                val body = "[{\"ActionKey\":\"$actionName\",\"Key\":\"${currentUser.userIdInt}\"}]"
                    .toRequestBody("application/json".toMediaTypeOrNull())
                // The base address is picked by environment type, then the same path is appended.
                // An environment matching none of the four branches leaves only the path.
                val url = when(DecorateRetrofitClient.env){
                    is DevEnv -> "https://decogateway-dev.vendor.example/event-tracking"
                    is TestEnv -> "https://decogateway-test.vendor.example/event-tracking"
                    is PreEnv -> "https://decogateway-hotfix.vendor.example/event-tracking"
                    is ProEnv -> "https://eventtracking.vendor.example"
                    else -> ""
                } + "/backend/patch/"
                val response = DecorateRetrofitClient.service.logOnCloud(body, url)
                handleResponse(response)
            }.catch {
                loge( it," netErrorCatch ")
                try {
                    val apiException =
                        if (it is ApiException) {
                            // A dead token sends event.login with the error code and message, and
                            // return@catch then skips the printing below. An expired token only
                            // requests a refresh and falls through.
                            if (it.tokenDead) {
                                val tokenIntent = Intent("event.login")
                                tokenIntent.putExtra("code", it.errorCode)
                                tokenIntent.putExtra("msg", it.errorMsg)
                                LocalEventHelp.sendBroadcast(tokenIntent)
                                return@catch
                            } else if (it.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            it
                        } else {
                            val exception = ApiException()
                            if (it is HttpException) {
                                exception.errorMsg =
                                    if (it.code() == 500)
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_500_error)
                                    else
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_unknow_error)
                            } else if (it is JsonParseException ||
                                it is JSONException ||
                                it is ParseException
                            ) {
                                exception.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_data_error)
                            } else if (it is ConnectException ||
                                it is SocketTimeoutException ||
                                it is UnknownHostException
                            ) {
                                exception.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_network_error)
                            } else {
                                exception.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_unknow_error)
                            }
                            exception
                        }
                    // The mapped exception is only printed. Nothing here shows its message to the
                    // user.
                    apiException.printStackTrace()
                } catch (e: Exception) {
                    loge( e," netErrorCatch ")
                }
            }.collect {
            }
        }
    }

    /**
     * Device type and location are captured on the calling thread before the coroutine starts, so
     * the event carries the location as it was at the time of the call.
     */
    fun logOnCloud(pageId:String, event_name_id:String, event_type:String = "click"){
        // When useIp is unset, it is filled with an empty string, and that value is what gets sent
        // from then on.
        val ip = useIp
            ?: "".also{
                useIp = it
            }
        // PhoneInfoUtil.isPad runs only on the first call; later calls reuse the stored answer.
        val isPad = usePad
            ?: PhoneInfoUtil.isPad().also{
                usePad = it
            }

        // Coordinates are filled only when the location status is Done. Otherwise the location
        // field is sent as a bare comma.
        var lat = ""
        var longitude = ""
        val resultLoc = TXLocationUtil.locationResult
        if (resultLoc is TXLocationUtil.LocationStatus.Done){
            lat = resultLoc.location.latitude.toString()
            longitude = resultLoc.location.longitude.toString()
        }

        CoroutineScope(Dispatchers.IO).launch {
            flow<Map<String, Any>> {
                val data = hashMapOf<String, Any?>()
                data["platform_id"] = "App"
                data["page_id"] = pageId
                data["event_name_id"] = event_name_id
                data["event_type"] = event_type
                // The user fields are read from currentUser inside the coroutine, so they reflect
                // the user at send time, not at call time.
                data["user_id"] = currentUser.userId
                data["user_name"] = currentUser.userName
                data["phone"] = currentUser.userPhone
                // Local device time, formatted without a time zone. Locale.Category needs API
                // level 24 or higher.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
                val timeString = format.format(Date())
                data["current_time"] = timeString
                data["location"] = "$lat,$longitude"
                data["ip"] = ip
                data["equipment_type"] = if(isPad)"pad" else "phone"
                data["equipment_model"] = Build.MODEL
                data["equipment_brand"] = Build.BRAND
                data["os_type"] = "android"
                data["os_version"] = "android "+ Build.VERSION.RELEASE
                // Read from shared preferences, falling back to an empty string when the key is
                // absent.
                data["webview_version"] = getStringInSp("web_version", "")

                data["app_version"] = "3.6.3"
                val json = Gson().toJson(data)
                val body = json.toRequestBody("application/json".toMediaTypeOrNull())
                // Production gets its own address; every other environment shares a single fixed
                // host.
                val url = if (DecorateRetrofitClient.env is ProEnv)
                    "https://eventtracking.vendor.example/send_event"
                else
                    "http://203.0.113.10:8000/send_event"
                val response = DecorateRetrofitClient.service.logOnCloud(body, url)
                handleResponse(response)
            }.catch {
                loge( it," netErrorCatch ")
                try {
                    val apiException =
                        if (it is ApiException) {
                            if (it.tokenDead) {
                                val tokenIntent = Intent("event.login")
                                tokenIntent.putExtra("code", it.errorCode)
                                tokenIntent.putExtra("msg", it.errorMsg)
                                LocalEventHelp.sendBroadcast(tokenIntent)
                                return@catch
                            } else if (it.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            it
                        } else {
                            val exception = ApiException()
                            if (it is HttpException) {
                                exception.errorMsg =
                                    if (it.code() == 500)
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_500_error)
                                    else
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_unknow_error)
                            } else if (it is JsonParseException ||
                                it is JSONException ||
                                it is ParseException
                            ) {
                                exception.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_data_error)
                            } else if (it is ConnectException ||
                                it is SocketTimeoutException ||
                                it is UnknownHostException
                            ) {
                                exception.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_network_error)
                            } else {
                                exception.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_unknow_error)
                            }
                            exception
                        }
                    apiException.printStackTrace()
                } catch (e: Exception) {
                    loge( e," netErrorCatch ")
                }
            }.collect{
            }
        }
    }

}
