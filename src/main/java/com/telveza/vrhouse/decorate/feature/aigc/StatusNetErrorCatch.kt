/*
 * Handles errors raised while AIGC status is queried, after first logging the throwable. An
 * ApiException with a dead token sends a login broadcast carrying its code and message, and an
 * expired token sends a refresh-token broadcast. Any other throwable is sorted by type into an
 * HTTP, parsing, network or unknown error, and a localized message is chosen for it. Nothing is
 * emitted to the collector in any branch.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.AIGCStatusModel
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

/**
 * 查询 AIGC 状态时的网络错误处理
 */
internal suspend fun FlowCollector<List<AIGCStatusModel>>.statusNetErrorCatch(throwable: Throwable) {
    loge(throwable, " netErrorCatch ")
    try {
        when (throwable) {
            is ApiException -> {
                // This when has no subject, so tokenDead is checked first: if both flags are set,
                // only the login broadcast is sent.
                when {
                    //token已经过期，执行退出登录操作，登录过期
                    throwable.tokenDead -> {
                        // The broadcast carries the server's error code and message as the extras
                        // "code" and "msg".
                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                            putExtra("code", throwable.errorCode)
                            putExtra("msg", throwable.errorMsg)
                        })
                        return
                    }
                    //token过期，重新登录，刷新token
                    throwable.tokenExpired -> {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                }
            }
            else -> {
                var errorEx = ApiException()
                when (throwable) {
                    is HttpException -> {
                        // Only status 500 gets its own message; any other HTTP status, for example
                        // 404, gets the generic service error.
                        errorEx.errorMsg = if (throwable.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        // The Gson, org.json and java.text parse exceptions all map to the same
                        // data error message.
                        errorEx.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)   //均视为解析错误
                    }
                    is ConnectException,
                    is SocketTimeoutException,
                    is UnknownHostException -> {
                        // Refused connection, timeout and unresolved host all map to the same
                        // network error message.
                        errorEx.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error) //均视为网络错误
                    }
                    else -> {
                        errorEx.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error) //未知错误
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any exception raised while handling is swallowed and that exception is logged
        // instead, so this handler never throws.
        loge(e, " netErrorCatch ")
    }
}
