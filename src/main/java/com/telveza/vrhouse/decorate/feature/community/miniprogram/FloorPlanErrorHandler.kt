/*
 * Reports a failed floor plan style request. handle logs the throwable. For a dead token it sends
 * a login broadcast carrying the error code and message. For an expired token it sends a
 * refresh-token broadcast. Every path that does not return shows one fixed toast text. Unlike
 * AfterViewErrorHandler, it holds no activity, so it never hides a loading view, and the toast
 * text stays the same whatever the error type. Any Exception raised inside the handling is logged
 * and not rethrown.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.widget.shortToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

/** Handles errors of the floor plan style flow: token events and a toast. */
class FloorPlanErrorHandler() {
    fun handle(e: Throwable) {
        loge(e, " netErrorCatch ")
        try {
            when (e) {
                is ApiException -> {
                    when {
                        // tokenDead wins over tokenExpired when both are set, because the when
                        // stops at the first true branch.
                        e.tokenDead -> {
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            // Returning skips the toast, so a dead token produces only the login
                            // broadcast.
                            return
                        }

                        // An expired token still falls through to the fixed toast after the
                        // refresh event.
                        e.tokenExpired ->
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                }

                else -> {
                    val apiException = ApiException()
                    when (e) {
                        is HttpException -> {
                            // Only status 500 gets the dedicated server error resource. Any other
                            // HTTP code gets the unknown service error resource.
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_unknow_error)
                            }
                        }

                        is JsonParseException, is JSONException, is ParseException -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_data_error)
                        }

                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_network_error)
                        }

                        else -> {
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
            }
            "与服务器连接发生异常".shortToast()
        } catch (exception: Exception) {
            // A failure while reading resources or toasting is only logged, never passed back to
            // the caller.
            loge(exception, " netErrorCatch ")
        }
    }
}
