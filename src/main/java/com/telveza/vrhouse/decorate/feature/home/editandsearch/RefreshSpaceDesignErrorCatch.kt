/*
 * Maps a failed space-design flow's error to app handling: a dead-token ApiException becomes a
 * login broadcast and returns without throwing, an expired token sends a refresh broadcast and is
 * rethrown, and other errors become an ApiException carrying a localized message. The original
 * error is logged before any branch runs.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONException

import retrofit2.HttpException

/**
 * Maps a flow error to login or token-refresh broadcasts, or to an ApiException with a readable
 * message. Whatever the try block throws ends in the catch below, which passes an ApiException on.
 */
fun FlowCollector<SpaceDesignList>.refreshSpaceDesignErrorCatch(e: Throwable) {
    e.loge(" netErrorCatch ")
    // Exceptions thrown inside the try block are caught and logged below.
    try {
        when (e) {
            is ApiException -> {
                // With a dead token, the login broadcast holds the error code and message, and the
                // function returns normally instead of failing the flow.
                if (e.tokenDead) {
                    Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                        LocalEventHelp.sendBroadcast(this)
                    }
                } else if(e.tokenExpired) {
                    // The refresh broadcast is sent first, so it fires even though the same
                    // ApiException is then passed on to the caller.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    throw e
                } else
                    throw e
            }
            else -> {
                // A fresh ApiException replaces the raw error, with its message picked by type;
                // for example, a timeout gets the network text and a 503 response gets the generic
                // service text.
                val apiException = ApiException()
                when (e) {
                    is HttpException ->
                        apiException.errorMsg = if (e.code() == 500) Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        else Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    is JsonParseException, is JSONException, is ParseException ->
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    else ->
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
                throw apiException
            }
        }
    } catch(ex: Exception) {
        ex.loge(" netErrorCatch ")
        // The catch rethrows ApiException alone, so a different exception from inside the try,
        // such as a failed string lookup, ends here after logging.
        if (ex is ApiException) throw ex
    }
}
