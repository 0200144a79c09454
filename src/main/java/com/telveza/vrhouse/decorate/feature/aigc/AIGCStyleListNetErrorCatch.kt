/*
 * Logs a failure from a flow of string-keyed map lists and reacts to it. An ApiException whose
 * token is dead sends a login broadcast carrying its code and message, and one whose token has
 * expired sends a refresh-token broadcast. Any other throwable gets a fresh ApiException whose
 * errorMsg is a localized string picked by the throwable's type.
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
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import retrofit2.HttpException

internal suspend fun FlowCollector<List<Map<String, Any>>>.aigcStyleListNetErrorCatch(throwable: Throwable) {
    loge(throwable, " netErrorCatch ")
    try {
        if (throwable is ApiException) {
            // tokenDead is checked first, so an exception flagged both dead and expired only sends
            // the login broadcast.
            if (throwable.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra("code", throwable.errorCode)
                    putExtra("msg", throwable.errorMsg)
                })
            } else if (throwable.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
        } else {
            val apiException = ApiException()
            if (throwable is HttpException) {
                val code = throwable.code()
                // Only status 500 gets its own message; any other HTTP code, for example 404 or
                // 502, gets the unknown service error text.
                apiException.errorMsg = if (code == 500) {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                } else {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                }
            } else if (throwable is JsonParseException || throwable is JSONException || throwable is ParseException) {
                // Gson, org.json and java.text parse failures all share the data error message.
                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
            } else if (throwable is ConnectException || throwable is SocketTimeoutException
                || throwable is UnknownHostException
            ) {
                // Refused connections, timeouts and unresolved hosts all share the network error
                // message.
                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
            } else {
                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
            }
        }
    } catch (e: Exception) {
        // Anything thrown while broadcasting or loading strings is logged here and not rethrown.
        loge(e, " netErrorCatch ")
    }
}
