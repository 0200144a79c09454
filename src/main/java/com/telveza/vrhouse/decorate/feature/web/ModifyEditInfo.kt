/*
 * Saves an edit record locally and, only if that save returns true, runs the modification flow and
 * collects it with SaveSuccessCollector. If the local save returns false, the page gets
 * evaluateJS(false) directly. Errors thrown upstream in the flow are logged and then sorted. An
 * ApiException with tokenDead broadcasts a login event carrying its code and message. One with
 * tokenExpired broadcasts a token-refresh event. Other exceptions are matched by type against
 * localized message strings.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Saves the edit info and uploads it; failures are reported back to the page via evaluateJS(false).
 */
internal suspend fun modifyEditInfo(
    id: String,
    name: String,
    content: String,
    activity: ShowWebWithBackActivity
) {
    // The upload flow is built only after a successful local save; a false result goes straight to
    // the failure callback below.
    if (PropertyDataUtil.saveEditInfo(id, name, content)) {
        // The catch operator only intercepts exceptions raised upstream of it, so an exception
        // thrown inside SaveSuccessCollector during collect is not handled here and propagates out
        // of this suspend function.
        val flow = modifyFlow(name, id, content)
            .catch { e ->
                e.loge(" netErrorCatch ")
                // The inner try guards the handler itself, such as a failing getString or
                // evaluateJS call, and logs that exception instead of rethrowing it.
                try {
                    if (e is ApiException) {
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            // Returning here skips evaluateJS(false), so on a dead token the login
                            // broadcast is the only reaction.
                            return@catch
                        } else if (e.tokenExpired) {
                            // Unlike the dead-token branch, this one falls through to
                            // evaluateJS(false) after broadcasting.
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        val localApiException = ApiException()
                        when (e) {
                            is HttpException -> {
                                // Only status 500 gets its own message; any other status, such as
                                // 404, uses the unknown-service-error string.
                                localApiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                localApiException.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                localApiException.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                            }
                            else -> {
                                localApiException.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                    // Reached for every caught exception except an ApiException with tokenDead.
                    activity.evaluateJS(false)
                } catch (ex: Exception) {
                    ex.loge(" netErrorCatch ")
                }
            }
        // Suspends until the flow completes; after a caught error the catch handler emits nothing,
        // so the collector receives no further values.
        flow.collect(SaveSuccessCollector(activity))
    } else {
        activity.evaluateJS(false)
    }
}
