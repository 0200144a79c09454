/*
 * Reports a failure from the customer request to the user rather than to the flow, since the
 * CustomerModel collector is never emitted to. After the throwable is logged, an ApiException with
 * a dead token sends a login broadcast carrying its code and message, and handling stops there.
 * One with an expired token broadcasts a refresh and continues. Every path that continues yields
 * an ApiException whose errorMsg is shown in a gray toast: either the original exception or a new
 * one with a string chosen by type.
 */
package com.telveza.vrhouse.decorate.data.repository

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.widget.showGrayCardToast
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

class CheckIsMyCustomerErrorCatch {
    suspend operator fun FlowCollector<CustomerModel>.invoke(
        throwable: Throwable
    ) {
        throwable.loge(" netErrorCatch ")
        // Anything thrown while building or showing the message is swallowed, and that
        // exception is logged.
        try {
            // The when is an expression and both branches evaluate to an ApiException, so a single
            // toast call covers either case.
            val error = when (throwable) {
                is ApiException -> {
                    // A dead token wins over an expired one when both flags are true.
                    if (throwable.tokenDead) {
                        val loginIntent = Intent("event.login").apply {
                            putExtra("code", throwable.errorCode)
                            putExtra("msg", throwable.errorMsg)
                        }
                        LocalEventHelp.sendBroadcast(loginIntent)
                        return
                    } else if (throwable.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }

                    throwable
                }
                else -> {
                    // Only errorMsg is assigned on the new exception; no code or token flag is
                    // taken from the cause.
                    ApiException().apply {
                        when (throwable) {
                            is HttpException -> {
                                // Only status 500 gets its own string; any other HTTP code, such
                                // as 401, falls to the generic service error.
                                errorMsg = if (throwable.code() == 500) Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp().getString(
                                    R.string.vrkanfang_service_unknow_error
                                )
                            }
                            is JsonParseException
                            , is JSONException
                            , is ParseException -> {
                                //  解析错误
                                errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            }
                            is ConnectException
                            , is SocketTimeoutException
                            , is UnknownHostException -> {
                                //  连接错误
                                errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            }
                            else -> {
                                // 未知错误
                                errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                }

            }

            error.errorMsg.showGrayCardToast()
        } catch (e: Exception) {
            e.loge(" netErrorCatch ")
        }
    }
}
