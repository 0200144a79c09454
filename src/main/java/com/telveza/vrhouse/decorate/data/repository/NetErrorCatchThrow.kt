/*
 * Logs a network-layer error and turns it into one outcome. A dead token broadcasts a login event
 * and returns normally. Any other ApiException is rethrown, after a refresh-token broadcast if its
 * token expired. Every other throwable is replaced by a new ApiException whose errorMsg is a
 * resource string chosen by the error's type. The catch block logs the original error again and
 * rethrows, so the caller sees whatever was thrown.
 */
package com.telveza.vrhouse.decorate.data.repository

import android.content.Intent
import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

fun netErrorCatchThrow(e: Throwable) {
    loge(e, " netErrorCatch ")
    try {
        if (e is ApiException) {
            if (e.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra("code", e.errorCode)
                    putExtra("msg", e.errorMsg)
                })
                // This return is the only path that ends without an exception, so callers must not
                // assume the function always throws.
                return
            } else if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
            throw e
        } else {
            val apiException = ApiException()
            if (e is HttpException) {
                // Only HTTP 500 gets its own message; a 404 or a 503, for example, falls to the
                // generic service error.
                apiException.errorMsg = if (e.code() == 500) {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                } else {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                }
            } else if (e is JsonParseException ||
                e is JSONException ||
                e is ParseException
            ) {
                //均视为解析错误
                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
            } else if (e is ConnectException ||
                e is UnknownHostException ||
                e is SocketTimeoutException
            ) {
                //均视为网络错误
                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
            } else {
                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
            }
            throw apiException
        }
    } catch (ex: Exception) {
        loge(e, " netErrorCatch ")
        throw ex
    }
}
