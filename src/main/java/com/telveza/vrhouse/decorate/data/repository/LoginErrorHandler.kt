/*
 * Turns a failure from the login flow into either a broadcast or a rethrown exception.
 * ApiException values are checked for token state: a dead token sends an "event.login" broadcast
 * and ends the call normally. An expired token sends "event.refresh_token" and rethrows, and any
 * other API error is rethrown unchanged. Every other Throwable is replaced by a new ApiException
 * whose errorMsg is a localized text chosen by exception type and read through
 * Utils.getTopActivityOrApp().
 */
package com.telveza.vrhouse.decorate.data.repository

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.UserInfo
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

class LoginErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<UserInfo>, e: Throwable) {
        loge(e, " netErrorCatch ")
        try {
            if (e is ApiException) {
                // Only this branch returns without throwing, so the surrounding flow finishes with
                // no value. Receivers learn the reason from the code and msg extras.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra(
                            "code",
                            e.errorCode
                        )
                        putExtra(
                            "msg",
                            e.errorMsg
                        )
                    })
                } else if (e.tokenExpired) {
                    // The refresh broadcast goes out first, and rethrowing afterwards keeps the
                    // caller's error handling on the same failure.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    throw e
                } else {
                    throw e
                }
            } else {
                // Only errorMsg is filled in on this replacement exception; the original cause is
                // not attached to it.
                val apiException = ApiException()

                when (e) {
                    is HttpException -> {
                        // A status of 500 gets its own message, and any other status, such as 404,
                        // falls to the generic unknown-error text.
                        apiException.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_data_error)
                        }
                    is ConnectException,
                    is SocketTimeoutException,
                    is UnknownHostException -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                    }
                }

                throw apiException
            }
        } catch (ex: Exception) {
            // This catch also receives the exceptions thrown above. It logs the original e a
            // second time and rethrows ex untouched, so the mapped ApiException still reaches the
            // caller.
            loge(e, " netErrorCatch ")
            throw ex
        }
    }
}
