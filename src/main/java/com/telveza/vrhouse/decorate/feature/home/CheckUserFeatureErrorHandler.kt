/*
 * Turns a failure from the user-feature check into app-wide broadcasts and a completion signal on
 * the view model. A dead token broadcasts a login event carrying the error code and message, then
 * returns. An expired token broadcasts a refresh request and still completes. Every other failure
 * logs a message and posts Event(true) to getFeatureDone so observers stop waiting. Throwables
 * that are not ApiException get a localized message chosen by their type.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent

import com.google.gson.JsonParseException
import com.ralmedex.stone.action.Event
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
 * The view model is used only to post getFeatureDone.
 */
suspend fun Throwable.onCheckUserFeatureError(viewModel: DecorateHomeViewModel) {
    loge(this, " netErrorCatch ")
    try {
        if (this is ApiException) {
            // tokenDead is checked before tokenExpired, so if both are set only the login
            // broadcast is sent.
            if (this.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra("code", errorCode)
                    putExtra("msg", errorMsg)
                })
                // Returning here skips getFeatureDone, so for a dead token the login broadcast is
                // the only outcome.
                return
            } else if (this.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
                loge("checkUserFeature error -> ${this.errorMsg}")
                viewModel.getFeatureDone.postValue(Event(true))
            } else {
                loge("checkUserFeature error -> ${this.errorMsg}")
                viewModel.getFeatureDone.postValue(Event(true))
            }
        } else {
            // err is local, and only its errorMsg is used, for the log line below. Nothing is
            // thrown or returned.
            val err: ApiException = ApiException()
            when (this) {
                is HttpException -> {
                    // For example, an HTTP 500 picks the 500 string, while a 404 or any other code
                    // picks the unknown-service string.
                    err.errorMsg =
                        if (this.code() == 500) Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp().getString(
                            com.ralmedex.stone.R.string.vrkanfang_service_unknow_error
                        )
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
                else -> err.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
            }
            loge("checkUserFeature error -> ${err.errorMsg}")
            viewModel.getFeatureDone.postValue(Event(true))
        }
    } catch (e: Exception) {
        // Failures raised while handling, such as a failed string lookup, end here, and
        // getFeatureDone is then not posted.
        loge(e, " netErrorCatch ")
    }
}
