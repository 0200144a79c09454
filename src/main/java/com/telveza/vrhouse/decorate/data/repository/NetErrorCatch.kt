/*
 * Turns any error from a network flow into one of three outcomes: a login broadcast, a
 * refresh-token broadcast followed by a rethrow, or a new ApiException whose message is a
 * localized string chosen by the error's type. It is meant for a flow's catch block, as
 * sendSmsCodeFlow uses it.
 */
package com.telveza.vrhouse.decorate.data.repository

import android.content.Intent
import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

internal suspend fun <T> FlowCollector<T>.netErrorCatch(e: Throwable) {
    loge(e, " netErrorCatch ")
    try {
        if (e is ApiException) {
            // In this branch nothing is thrown, so the flow ends normally after the broadcast
            // instead of failing.
            if (e.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra("code", e.errorCode)
                    putExtra("msg", e.errorMsg)
                })
            } else if (e.tokenExpired) {
                // The broadcast goes out first, and then the same exception still reaches the
                // collector.
                LocalEventHelp.sendBroadcast("event.refresh_token")
                throw e
            } else {
                throw e
            }
        } else {
            // A fresh ApiException carries only the mapped message, not the original error.
            val apiEx = ApiException()
            when (e) {
                is HttpException -> {
                    // Only status 500 gets its own text, so 404 or 401 both fall to the generic
                    // service message.
                    val msg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                    apiEx.errorMsg = msg
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    val msg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    apiEx.errorMsg = msg
                }
                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                    val msg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    apiEx.errorMsg = msg
                }
                else -> {
                    val msg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    apiEx.errorMsg = msg
                }
            }
            throw apiEx
        }
    } catch (ex: Exception) {
        // This logs the original error e again, not ex, and then rethrows whatever was caught.
        loge(e, " netErrorCatch ")
        throw ex
    }
}
