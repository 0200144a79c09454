/*
 * Checks the current token with the server in the background and turns failures into app-wide
 * events. verifyToken launches a GlobalScope coroutine on the IO dispatcher. It wraps the service
 * call and handleResponse in a flow, so anything either of them throws reaches the catch operator.
 * ApiException token flags trigger a login or refresh-token broadcast, while HTTP, parsing and
 * network errors are mapped to localized messages. The empty collect only starts the flow, so
 * success produces no callback.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

object AuthorizationExt {
    fun verifyToken() {
        // Not tied to any lifecycle, so the call returns at once and the check outlives the
        // caller.
        GlobalScope.launch(Dispatchers.IO) {
            flow {
                val response = DecorateRetrofitClient.service.verifyToken()
                handleResponse(this, response)
            }.catch { e: Throwable ->
                loge(e, " netErrorCatch ")
                // The try keeps failures in the handling itself, such as resource lookups, from
                // escaping the catch operator.
                try {
                    when (e) {
                        is ApiException -> {
                            // tokenDead is tested first, so when both flags are set only the login
                            // event is sent.
                            if (e.tokenDead) {
                                // The login broadcast carries the server's error code and message
                                // as extras.
                                val loginIntent = Intent("event.login")
                                loginIntent.putExtra("code", e.errorCode)
                                loginIntent.putExtra("msg", e.errorMsg)
                                LocalEventHelp.sendBroadcast(loginIntent)
                            } else if (e.tokenExpired) {
                                // The refresh broadcast carries no extras.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        }

                        else -> {
                            val exception = ApiException()
                            when (e) {
                                is HttpException -> {
                                    // Only status 500 gets the dedicated message; for example, 404
                                    // or 502 falls through to the generic service message.
                                    val msg: String =
                                        if (e.code() == 500) Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_unknow_error)
                                    exception.errorMsg = msg
                                }

                                is JsonParseException, is JSONException, is ParseException -> {
                                    // Gson, org.json and java.text parse failures all share one
                                    // data-error message.
                                    val msg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_data_error)
                                    exception.errorMsg = msg
                                }

                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    // Connection refusal, timeout and DNS failure all share one
                                    // network-error message.
                                    val msg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_network_error)
                                    exception.errorMsg = msg
                                }

                                else -> {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Errors raised while handling are logged and swallowed, so the flow still
                    // completes normally.
                    loge(ex, " netErrorCatch ")
                }
            }.collect { }
        }
    }
}
