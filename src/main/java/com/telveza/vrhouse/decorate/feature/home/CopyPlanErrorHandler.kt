/*
 * Turns a failure from the copy flow into logging, broadcasts and UI feedback. It is an extension
 * on FlowCollector so copyPlan can call it from a catch block. It emits nothing, so the
 * collector's success and failure callbacks do not run for errors. An ApiException is split by
 * token state, and any other throwable is mapped to a localized message from the stone resources.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.PackageBean
import com.telveza.widget.showCardToast
import com.ralmedex.stone.R as StoneR
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.Utils
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

internal suspend fun FlowCollector<PackageBean>.copyPlanErrorHandler(
    e: Throwable,
    model: DecorateHomeViewModel
) {
    e.loge(" netErrorCatch ")
    // Anything thrown while building messages or showing the toast is caught below and logged.
    try {
        when (e) {
            is ApiException -> {
                when {
                    // A dead token broadcasts event.login with the error code and message, then
                    // returns early, so hideLoading and the failure toast below are skipped.
                    e.tokenDead -> {
                        val intent = Intent("event.login")
                        intent.putExtra("code", e.errorCode)
                        intent.putExtra("msg", e.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return
                    }
                    e.tokenExpired -> {
                        // token过期，通知刷新token
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                        logd(" decoHandle copyPlan ${e.errorMsg}")
                        logd(" decoHandle copyPlan ${e.errorCode}")
                        model.hideLoading()
                    }
                    else -> {
                        logd(" decoHandle copyPlan ${e.errorMsg}")
                        logd(" decoHandle copyPlan ${e.errorCode}")
                        model.hideLoading()
                    }
                }
            }
            else -> {
                // A new ApiException only carries the chosen message for logging, and its
                // errorCode is whatever ApiException() sets by default.
                val apiError = ApiException()
                when (e) {
                    is HttpException -> {
                        // HTTP 500 gets its own service message, and every other HTTP status, such
                        // as 404, gets the generic unknown-service text.
                        apiError.errorMsg =
                            if (e.code() == 500) Utils.getTopActivityOrApp()
                                .getString(StoneR.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp()
                                .getString(
                                    StoneR.string.vrkanfang_service_unknow_error
                                )
                    }
                    is JsonParseException,
                    is JSONException,
                    is ParseException,
                    -> {
                        // Gson, org.json and java.text parse failures all share the data-error
                        // message.
                        apiError.errorMsg =
                            Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_data_error)
                    }
                    is ConnectException,
                    is SocketTimeoutException,
                    is UnknownHostException,
                    -> {
                        // A refused connection, a timeout or a DNS failure all share the
                        // network-error message.
                        apiError.errorMsg =
                            Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_network_error)
                    }
                    else -> {
                        // Any other throwable, such as an IllegalStateException, falls back to the
                        // unknown-error text.
                        apiError.errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_unknow_error)
                    }
                }
                logd(" decoHandle copyPlan ${apiError.errorMsg}")
                logd(" decoHandle copyPlan ${apiError.errorCode}")
                model.hideLoading()
            }
        }
        // Every path reaches this toast except the dead-token return, including expired tokens.
        showCardToast("方案复制失败", R.mipmap.decorate_toast_fail)
    } catch (ex: Exception) {
        ex.loge(" netErrorCatch ")
    }
}
