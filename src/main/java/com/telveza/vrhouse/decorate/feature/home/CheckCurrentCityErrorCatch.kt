/*
 * Handles a failure of the current-city flow. It logs the throwable and, for API errors,
 * broadcasts a login or token-refresh event. Any other throwable is turned into an ApiException
 * whose message is chosen by exception type and then only logged. Nothing is emitted to the
 * collector, and no view model state changes.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.MatchedCityModel
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.Utils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONException

import retrofit2.HttpException

class CheckCurrentCityErrorCatch {
    /**
     * The shape matches a flow catch action, with the collector as receiver and the throwable as
     * argument; the receiver is never used.
     */
    suspend operator fun FlowCollector<MatchedCityModel>.invoke(
        e: Throwable
    ) {
        e.loge(" netErrorCatch ")
        try {
            var error = e
            if (e is ApiException) {
                // A dead token ends handling here. The login broadcast carries the error code and
                // message, and the final log line is skipped.
                if (e.tokenDead) {
                    val intent = Intent("event.login")
                    intent.putExtra("code", e.errorCode)
                    intent.putExtra("msg", e.errorMsg)
                    LocalEventHelp.sendBroadcast(intent)
                    return
                } else if (e.tokenExpired) {
                    // An expired token only sends a refresh broadcast; handling continues and the
                    // error is still logged.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                error = e
            } else {
                // Each non-API failure becomes a fresh ApiException whose message comes from
                // string resources.
                error = ApiException()
                if (e is HttpException) {
                    // Status 500 gets its own message, while any other HTTP code, for example 404,
                    // gets the generic service message.
                    if (e.code() == 500) error.errorMsg = Utils.getTopActivityOrApp()
                        .getString(R.string.vrkanfang_service_500_error) else error.errorMsg =
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_unknow_error)
                } else {
                    if (e is JsonParseException || e is JSONException || e is ParseException) {
                        error.errorMsg = Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_data_error)
                    } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                        error.errorMsg = Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_network_error)
                    } else {
                        error.errorMsg = Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_unknow_error)
                    }
                }
            }
            // The mapped message is only logged; it is not shown or emitted.
            error.loge("checkCurrentCity")
        } catch (ex: Exception) {
            // An exception raised while mapping is logged here and does not leave the handler.
            ex.loge(" netErrorCatch ")
        }
    }

}
