/*
 * Classifies a room-type list failure. A dead token sends a login broadcast with its code and
 * message, then returns. An expired token sends a refresh-token broadcast. Every other exception
 * type is matched to a localized message. The function takes no view model and posts no result.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.content.Intent

import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import org.json.JSONException

import retrofit2.HttpException

fun handleRoomTypeListError(e: Throwable) {
    loge(e, " netErrorCatch ")
    try {
        var apiException: ApiException? = null
        if (e is ApiException) {
            apiException = e
            // The dead-token branch is tested first, so a token flagged both dead and expired only
            // triggers the login broadcast.
            if (e.tokenDead) {
                val intent = Intent("event.login")
                intent.putExtra("code", e.errorCode)
                intent.putExtra("msg", e.errorMsg)
                LocalEventHelp.sendBroadcast(intent)
                // Returning here skips the rest of the function, so no message is chosen for a
                // dead token.
                return
            } else if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
        } else if (e is HttpException) {
            apiException = ApiException()
            // Status 500 maps to its own string. Every other HTTP status uses the generic service
            // string.
            apiException.errorMsg = if (e.code() == 500) Utils.getTopActivityOrApp()
                .getString(R.string.vrkanfang_service_500_error)
            else Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            apiException = ApiException()
            apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
            apiException = ApiException()
            apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
        } else {
            // 其他异常
            apiException = ApiException()
            apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
        }
    }catch (ex: Exception){
        // Any Exception thrown while building the message, for example from getString, is logged
        // and swallowed.
        loge(ex, " netErrorCatch ")
    }
}
