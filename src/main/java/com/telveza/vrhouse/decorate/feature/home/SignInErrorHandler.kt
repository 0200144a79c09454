/*
 * Reacts to a sign-in failure with broadcasts only. An ApiException with a dead token broadcasts a
 * login event carrying the code and message. An expired token broadcasts a refresh-token event.
 * Other ApiExceptions have no further effect. Other throwables get a localized message chosen by
 * type into a local ApiException, which is not logged, thrown or returned.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent

import com.google.gson.JsonParseException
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

/**
 * There is no view model parameter, so no completion event is posted in any case.
 */
suspend fun Throwable.onSignInError() {
    loge(this, " netErrorCatch ")
    try {
        if (this is ApiException) {
            // tokenDead wins over tokenExpired, so a failure with both flags set only triggers the
            // login broadcast.
            if (this.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra("code", errorCode)
                    putExtra("msg", errorMsg)
                })
                return
            } else if (this.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
        } else {
            val err: ApiException = ApiException()
            when (this) {
                is HttpException -> {
                    // HTTP 500 selects the 500 string, and any other status code selects the
                    // unknown-service string.
                    err.errorMsg =
                        if (this.code() == 500) Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                }
                is JsonParseException -> err.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                is JSONException -> err.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                is ParseException -> err.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                is ConnectException
                -> err.errorMsg =
                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                is SocketTimeoutException
                -> err.errorMsg =
                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                is UnknownHostException
                -> err.errorMsg =
                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                else ->     Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
            }
        }
    } catch (e: Exception) {
        // Exceptions raised during handling are only logged, and the original throwable is never
        // rethrown.
        loge(e, " netErrorCatch ")
    }
}
