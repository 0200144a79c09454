/*
 * Handles a failure from a flow of map results. Its invoke takes the collector first and the cause
 * second, the same shape as the action of Flow.catch, so an instance can be used as that action.
 * An ApiException becomes a session broadcast. Any other throwable gets a localized message,
 * chosen by its type, set on a new ApiException. Nothing is emitted to the collector, so the flow
 * ends after the error with no value.
 */
package com.telveza.vrhouse.decorate.feature.home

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

class ConsultCountNetErrorCatch {
    suspend operator fun invoke(collector: FlowCollector<in Map<String, Any>>, e: Throwable) {
        loge(e, " netErrorCatch ")
        try {
            if (e is ApiException) {
                // tokenDead is checked first, so when both flags are set only the login broadcast
                // goes out, with the server's code and message as extras.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                } else if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
            } else {
                // Other errors get a message chosen by type. For example, an HttpException with
                // code 500 gets the 500 text, and one with code 404 gets the generic service text.
                ApiException().apply {
                    when (e) {
                        is HttpException -> {
                            errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .run { getString(R.string.vrkanfang_service_500_error) }
                            } else {
                                Utils.getTopActivityOrApp()
                                    .run { getString(R.string.vrkanfang_service_unknow_error) }
                            }
                        }

                        is JsonParseException, is JSONException, is ParseException -> {
                            errorMsg = Utils.getTopActivityOrApp()
                                .run { getString(R.string.vrkanfang_data_error) }
                        }

                        else -> {
                            // Connection, timeout and unknown-host failures share the network
                            // text. Every other throwable gets the unknown-error text.
                            if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .run { getString(R.string.vrkanfang_network_error) }
                            } else {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .run { getString(R.string.vrkanfang_unknow_error) }
                            }
                        }
                    }

                }
            }
        } catch (ex: Exception) {
            // Catching here keeps a failure in getString or in the broadcast from escaping this
            // handler.
            loge(ex, " netErrorCatch ")
        }
    }
}
