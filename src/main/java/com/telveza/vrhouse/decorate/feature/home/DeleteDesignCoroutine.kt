/*
 * Deletes a space design by collecting the flow from deleteDesignRequest. Any upstream failure is
 * turned into an ApiException that DecoHandle shows, and each emitted value runs sucCallback on
 * the main dispatcher. A dead token stops early: it broadcasts a login event and skips both
 * failCallback and the error display. Every other failure calls failCallback before the error is
 * shown.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 删除方案: 失败时回调 failCallback 并提示错误, 成功时在主线程回调 sucCallback
 */
internal class DeleteDesignCoroutine(
    private val model: SpaceDesignModel,
    private val failCallback: () -> Unit,
    private val sucCallback: () -> Unit
) {

    /**
     * Upstream errors are consumed by catch, so run does not rethrow them; only exceptions thrown
     * while collecting, such as from sucCallback, escape.
     */
    suspend fun run() {
        deleteDesignRequest(model)
            .catch<EmptyObject> { e ->
                loge(e, " netErrorCatch ")
                // Wraps all the mapping, so that a failure inside it, including one from
                // failCallback or a string lookup, is only logged.
                try {
                    val apiException = when (e) {
                        is ApiException -> {
                            if (e.tokenDead) {// token 失效, 通知重新登录
                                val intent = Intent("event.login")

                                intent.putExtra("code", e.errorCode)
                                intent.putExtra("msg", e.errorMsg)

                                LocalEventHelp.sendBroadcast(intent)
                                // Returning here completes the flow with no emission, so
                                // sucCallback does not run either.
                                return@catch
                            } else if (e.tokenExpired) { // token 过期, 通知刷新
                                // An expired token only triggers a refresh broadcast; the call
                                // still counts as failed and falls through to failCallback and the
                                // error display.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            failCallback()
                            e
                        }
                        else -> {
                            // Non-API exceptions get a new ApiException; only errorMsg is set
                            // here, chosen by exception type in the order below.
                            val apiExp = ApiException()
                            if (e is HttpException) {
                                // Status 500 gets its own message; any other HTTP status, for
                                // example 404, gets the generic service error.
                                if (e.code() == 500) {
                                    apiExp.errorMsg = Utils
                                        .getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    apiExp.errorMsg = Utils
                                        .getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                            } else if (e is JsonParseException
                                || e is JSONException
                                || e is ParseException
                            ) {
                                apiExp.errorMsg = Utils
                                    .getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_data_error)
                            } else if (e is ConnectException
                                || e is SocketTimeoutException
                                || e is UnknownHostException
                            ) {
                                // Refused connections, timeouts and unresolved hosts all share the
                                // network error text.
                                apiExp.errorMsg = Utils
                                    .getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                            } else {
                                apiExp.errorMsg = Utils
                                    .getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                            failCallback()
                            apiExp
                        }
                    }
                    // Runs for every failure except a dead token, after failCallback has already
                    // run.
                    DecoHandle.showDeleteErr(apiException)
                } catch (ex: java.lang.Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }
            .collect(object : FlowCollector<EmptyObject> {
                // The emitted value is ignored; switching to Dispatchers.Main lets sucCallback
                // touch the UI whatever context the flow was collected in.
                override suspend fun emit(value: EmptyObject) = withContext(Dispatchers.Main) {
                    sucCallback()
                }
            })
    }
}
