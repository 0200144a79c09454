/*
 * Handles a failure from the sample-style list load. The throwable is logged up front. A server
 * ApiException whose token is dead or expired triggers the matching LocalEventHelp broadcast.
 * Other errors are classified by type into a localized error message. Anything thrown during this
 * work is caught by the surrounding try and only logged.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.StyleSampleModel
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

suspend inline fun FlowCollector<List<StyleSampleModel>>.pullSampleStyleListNetErrorCatch(e: Throwable) {
    // This runs outside the try, so the original error is always logged, even when a later step
    // throws.
    e.loge(" netErrorCatch ")
    try {
        when (e) {
            is ApiException -> {
                // Because of the else-if, an exception flagged both dead and expired sends only
                // "event.login"; one with neither flag sends nothing.
                if (e.tokenDead) {
                    // The errorCode and errorMsg from the server travel with the login intent
                    // under the "code" and "msg" keys.
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                } else if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
            }
            else -> {
                val apiException = ApiException()
                when {
                    e is HttpException -> {
                        // A status code of exactly 500 picks the dedicated string; a 401 or 503
                        // picks the general service-error string.
                        apiException.errorMsg =
                                if (e.code() == 500) Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                    // A Gson, org.json or java.text parse failure all resolve to the data-error
                    // text.
                    e is JsonParseException || e is JSONException || e is ParseException -> {
                        apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    }
                    // Network-level failures share one string, and any other throwable type ends
                    // in the unknown-error branch.
                    e is ConnectException || e is SocketTimeoutException || e is UnknownHostException -> {
                        apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
            }
        }
    } catch (ex: Exception) {
        // Any failure while mapping, such as a string lookup, is swallowed, and that
        // failure is logged.
        ex.loge(" netErrorCatch ")
    }
}
