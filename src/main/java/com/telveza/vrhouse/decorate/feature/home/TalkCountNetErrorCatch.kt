/*
 * Handles a failure from a flow of EmptyObject values. Its invoke has the same shape as the action
 * of Flow.catch, with the collector first and the cause second, so it can serve as the catch
 * action of such a flow. An ApiException leads to a login or token-refresh broadcast. Any other
 * throwable is sorted by type into a localized message on a new ApiException. The collector
 * receives nothing, so the flow ends after the error.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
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

class TalkCountNetErrorCatch {
    suspend operator fun invoke(collector: FlowCollector<in EmptyObject>, e: Throwable) {
        loge(e, " netErrorCatch ")
        try {
            if (e is ApiException) {
                // Checking tokenDead first means an exception with both flags set sends only the
                // login broadcast, which carries errorCode and errorMsg as extras.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                } else if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
            } else {
                ApiException().apply {
                    when (e) {
                        is HttpException -> {
                            // The HTTP status decides the text. For example, 500 maps to the 500
                            // message, and 401 or 503 maps to the generic service message.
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
                            // ConnectException, SocketTimeoutException and UnknownHostException
                            // get the network text. Other throwables reach the unknown-error
                            // lookup.
                            if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .run { getString(R.string.vrkanfang_network_error) }
                            } else {
                                Utils.getTopActivityOrApp()
                                    .run { getString(R.string.vrkanfang_unknow_error) }
                            }
                        }
                    }

                }
            }
        } catch (ex: Exception) {
            // Exceptions thrown while handling are caught here so they do not escape the handler.
            loge(ex, " netErrorCatch ")
        }
    }
}
