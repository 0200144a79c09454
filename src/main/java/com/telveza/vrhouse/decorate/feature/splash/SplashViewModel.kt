/*
 * SplashViewModel runs two splash-time checks backed by SharedPreferences through SPUtil.
 * checkAppVersion returns a cold flow: when compareVersion finds no stored version, or one older
 * than the built-in "3.6.3", it logs the user out and stores "3.6.3", then requests version info
 * and passes the response through handleResponse. checkEnableAntiAliasing sends the device
 * manufacturer and model to the server on the IO dispatcher, but only while "AntialiasingOn" is
 * unset, and saves the returned flag. Storing "3.6.3" after the comparison makes every later
 * comparison return false, so the logout happens once per upgrade.
 */
package com.telveza.vrhouse.decorate.feature.splash

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.VersionBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

/**
 * The class holds no fields, so all state between calls lives in SharedPreferences.
 */
class SplashViewModel @Inject constructor() : BaseViewModel() {
    /**
     * 1 如果是app版本没有任何信息，返回true，检查版本更新，如果大于，返回true
     */

    //先拿到localVersion
    private fun compareVersion(): Boolean {
        var result = false
        // A missing key means the app has never stored a version, so an update is assumed.
        if (!SPUtil.contains("CURRENT_LOCAL_VERSION")) {
            return true
        } else {
            // Each dot-separated part must be an integer, because toInt throws on any other text.
            var arrayLocalCurrentVersion =
                getStringInSp("CURRENT_LOCAL_VERSION", "").split(".").map { it.toInt() }

            var arrayNetCurrentVersion = "3.6.3".split(".").map { it.toInt() }
            // Parts are compared from major to minor. Local "3.5.9" against "3.6.3" has equal
            // majors and 6 > 5, so the result is true. Local "3.6.3" or "4.0.0" gives false. Local
            // "3.6" differs in length and gives true.
            if (arrayNetCurrentVersion.size != arrayLocalCurrentVersion.size
                || arrayLocalCurrentVersion.size != 3
                || (arrayNetCurrentVersion[0] == arrayLocalCurrentVersion[0]
                        && arrayNetCurrentVersion[1] == arrayLocalCurrentVersion[1]
                        && arrayNetCurrentVersion[2] > arrayLocalCurrentVersion[2])
                || (arrayNetCurrentVersion[0] == arrayLocalCurrentVersion[0]
                        && arrayNetCurrentVersion[1] > arrayLocalCurrentVersion[1])
                || (arrayNetCurrentVersion[0] > arrayLocalCurrentVersion[0])
            ) {
                result = true
            }
        }
        return result
    }


    fun checkAppVersion() = flow<VersionBean> {
        // Logging out comes before the version is written. A collector that is cancelled between
        // the two steps leaves the old value, and the next run repeats the logout.
        if (compareVersion()) {//如果大于就更新
            User.logout(true)
            "3.6.3".putInSp("CURRENT_LOCAL_VERSION")
        }
        // The request runs whether or not the local version changed.
        val response = DecorateRetrofitClient.service.getVersionInfo()
        handleResponse(response)
    }


    /**
     * 检查是否开启抗锯齿
     */
    fun checkEnableAntiAliasing() {
        // Once the flag is stored, later calls skip the request entirely.
        if (!SPUtil.contains("AntialiasingOn")) {
            viewModelScope.launch(Dispatchers.IO) {
                flow<Map<String, Any>> {
                    val response =
                        DecorateRetrofitClient.service.isEnableAntiAliasing(
                            DeviceUtils.getManufacturer(),
                            DeviceUtils.getModel()
                        )
                    handleResponse(response)
                }.catch { e ->
                    loge(e, " netErrorCatch ")
                    // A token-dead error broadcasts "event.login" with its code and message and
                    // ends handling there. A token-expired error only asks for a token refresh.
                    try {
                        if (e is ApiException) {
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
                            // The error type picks a message resource. An HTTP 500 maps to the
                            // service-500 text, any other HTTP code to the unknown-service text,
                            // and JSON or parse failures to the data-error text.
                            when (e) {
                                is HttpException -> apiException.errorMsg =
                                    if (e.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                is JsonParseException, is JSONException, is ParseException -> apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    } catch (ex: Exception) {
                        // Failures inside the handler, such as a resource lookup, are only logged.
                        loge(ex, " netErrorCatch ")
                    }
                }.collect {
                    // A response without the key leaves the flag unset, so the next call queries
                    // again.
                    if (it!=null && it.containsKey("enableAntiAliasing")){
                        try {
                            // If the value is not a Boolean, the cast fails silently and the flag
                            // stays unset.
                            SPUtil.putBoolean("AntialiasingOn", it["enableAntiAliasing"] as Boolean)
                        } catch (e: Exception) {
                        }
                    }
                }

            }
        }
    }

}
