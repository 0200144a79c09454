/*
 * Handles a failed space-design list load by logging it, with no toast. A dead token broadcasts
 * the login event with its code and message, then returns before the second log. An expired token
 * sends a refresh broadcast and then continues. Other Throwables are wrapped in a new ApiException
 * with a message picked by type: HTTP 500, any other HTTP status, parse errors, connection errors,
 * or unknown.
 */
package com.telveza.vrhouse.decorate.feature.community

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

class GetAddListErrorHandler {
    /**
     * Extension operator on FlowCollector, usable from a Flow catch block through with(handler);
     * the collector is not used to emit.
     */
    suspend operator fun FlowCollector<SpaceDesignList>.invoke(e: Throwable) {
        loge(e, " netErrorCatch ")
        try {
            val realException: ApiException
            if (e is ApiException) {
                realException = e
                // Returns early, so a dead token is logged only by the initial log call, never by
                // the tagged log below.
                if (realException.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", realException.errorCode)
                        putExtra("msg", realException.errorMsg)
                    })
                    return
                } else if (realException.tokenExpired) {

                    // No return after the refresh broadcast, so the server exception is also
                    // logged with the tag below.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
            } else {
                realException = ApiException()
                if (e is HttpException) {
                    // Status 500 maps to its own resource; every other HTTP code, such as 401 or
                    // 503, maps to the generic service-error string.
                    realException.errorMsg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_unknow_error)
                    }
                } else if (e is JsonParseException
                    || e is JSONException
                    || e is ParseException
                ) {
                    realException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                } else if (e is ConnectException
                    || e is SocketTimeoutException
                    || e is UnknownHostException
                ) {
                    realException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                } else {
                    realException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
            }
            // Logs the server exception itself or the wrapped one. A wrapped one carries the
            // chosen resource text as its message, not the original cause.
            loge(
                realException,
                "getCustomerList"
            )
        } catch (ex:Exception){
            // Errors raised while handling are swallowed, and that error is logged.
            loge(ex,  " netErrorCatch ")
        }
    }
}
