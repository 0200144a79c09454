/*
 * Turns a request Throwable into user feedback. An ApiException is checked for token state first.
 * A dead token broadcasts "event.login" with its code and message and returns without a toast. An
 * expired token broadcasts "event.refresh_token" and still shows the toast. Any other throwable is
 * wrapped in a new ApiException whose message is a localized string chosen by exception type.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.widget.showCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.Utils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import org.json.JSONException

import retrofit2.HttpException

internal fun netErrorCatch(it: Throwable) {
    loge(it, " netErrorCatch ")
    // Resource lookups and the toast sit inside this try block, so an exception raised while
    // handling the error is only logged, not rethrown.
    try {
        val apiException = when (it) {
            is ApiException -> {
                when {
                    it.tokenDead -> {//token过期，重新登录
                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                            putExtra("code", it.errorCode)
                            putExtra("msg", it.errorMsg)
                        })
                        return
                    }
                    // After the refresh broadcast, control falls through, so the original error
                    // message is still shown.
                    it.tokenExpired -> {//刷新token
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                    else -> {
                        // 业务逻辑错误
                    }
                }
                it
            }
            else -> {
                ApiException().apply {
                    when (it) {
                        is HttpException -> {
                            // Status 500 gets the server-error text; any other HTTP status, for
                            // example 404, gets the generic service error text.
                            errorMsg = if (it.code() == 500)
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            else
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            // 解析数据失败
                            errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            // Refused connections, timeouts and unresolved hosts all share one
                            // network-error message.
                            errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        }
                        else -> {   //未知错误
                            errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
            }
        }
        // Business errors show the server's own errorMsg; wrapped errors show the chosen resource
        // string.
        showCardToast(apiException.errorMsg)
    } catch (e: Exception) {
        loge(e, " netErrorCatch ")
    }
}
