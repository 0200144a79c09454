/*
 * Maps an upload failure to either a token broadcast or a localized message, then clears a
 * caller-owned BooleanRef. An ApiException is sorted by token state: a dead token broadcasts a
 * login intent and returns, and an expired one asks for a refresh. Every other throwable is
 * grouped by type into HTTP, parse, network or fallback cases, each placing one string resource
 * into a fresh ApiException's errorMsg.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.TempFileResultModel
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

import kotlin.jvm.internal.Ref

import org.json.JSONException

import retrofit2.HttpException

/**
 * 描述: 上传文件错误处理
 *
 */
internal class PictureUploadErrorHandler(private val upload: Ref.BooleanRef) {
    /**
     * Logs every error first, then clears the upload flag in every path except a dead token.
     */
    suspend fun handle(collector: FlowCollector<TempFileResultModel>, e: Throwable) {
        loge(e, " netErrorCatch ")
        // Anything thrown before the flag assignment below, such as a failing resource lookup,
        // jumps to the catch, so the flag then keeps its old value.
        try {
            // Only ApiException carries token state; every other throwable goes to the
            // type-sorting branch.
            when (e) {
                is ApiException -> {
                    // Dead token: broadcasts a login event with the server code and message, then
                    // returns early, so upload.element keeps its value.
                    if (e.tokenDead) {
                        // The "code" and "msg" extras are copied straight from the server error.
                        val intent = Intent("event.login").apply {
                            putExtra("code", e.errorCode)
                            putExtra("msg", e.errorMsg)
                        }
                        LocalEventHelp.sendBroadcast(intent)
                        return
                    } else if (e.tokenExpired) {
                        // An expired but not dead token sends a refresh broadcast with no extras,
                        // then falls through to clear the flag; an ApiException with neither flag
                        // set sends nothing and only clears it.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                }
                else -> {
                    // Only errorMsg is set on this new object; the original throwable is not
                    // attached to it.
                    val exception = ApiException()
                    // For example, an HttpException with code 404 takes the generic server
                    // message, while a SocketTimeoutException takes the network message.
                    when (e) {
                        is HttpException -> exception.errorMsg =
                            if (e.code() == 500) {
                                // Matches exactly 500; a 502 or 503 takes the generic branch.
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_500_error)

                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_unknow_error)
                            }
                        is JsonParseException, is JSONException, is ParseException -> {
                            // Gson, org.json and java.text parse failures share one data-error
                            // message.
                            exception.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            // A refused connection, a timeout and an unresolved host share one
                            // network message.
                            exception.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            // Fallback for any other type, such as an IllegalStateException.
                            exception.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
            }
            // The caller's BooleanRef reads false after handle returns, for all cases but the dead
            // token.
            upload.element = false
        } catch (ex: Exception) {
            // Failures inside the handling are logged here and not rethrown.
            loge(ex, " netErrorCatch ")
        }
    }
}
