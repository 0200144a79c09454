/*
 * Runs a snapshot-collect delete as a flow and sends the result to one of two callbacks. The flow
 * body gives its collector to DeleteSnapshotCollectFlow, built from the receiver model. Emitted
 * values go to a DeleteSnapshotOnMain wrapping sucCallback. Upstream failures are caught and
 * turned into a broadcast, a message passed to DecoHandle.showDeleteErr, or both, before
 * failCallback runs. The function suspends until the flow completes, so it must be called from a
 * coroutine.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

internal suspend fun ItemSpaceSnapshotCollectModel.deleteSnapshotCollect(
    failCallback: (() -> Unit)?,
    sucCallback: () -> Unit
) {
    // The catch operator only handles exceptions thrown upstream in the flow body. An exception
    // thrown inside the success collector passes through to the caller. After a failure is caught,
    // nothing more is emitted to the collector.
    flow<EmptyObject> { DeleteSnapshotCollectFlow(this@deleteSnapshotCollect).invoke(this) }.catch { e ->
        loge(e, " netErrorCatch ")
        try {
            when (e) {
                is ApiException -> {
                    if (e.tokenDead) {
                        // Session is no longer valid: ask the app to show the login screen
                        val intent = Intent("event.login")
                        intent.putExtra("code", e.errorCode)
                        intent.putExtra("msg", e.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                    } else if (e.tokenExpired) {
                        // An expired token triggers a refresh-token broadcast, but this request is
                        // still reported as failed.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                        DecoHandle.showDeleteErr(e)
                        failCallback?.invoke()
                    } else {
                        DecoHandle.showDeleteErr(e)
                        failCallback?.invoke()
                    }
                }
                else -> {
                    // Wrap any other failure into an ApiException with a readable message
                    val error = ApiException()
                    if (e is HttpException) {
                        // Only status 500 gets its own message. Any other HTTP code, for example
                        // 404, gets the generic service error text.
                        val errorStr: String = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                        error.errorMsg = errorStr
                    } else if (e is JsonParseException || e is org.json.JSONException || e is ParseException) {
                        error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    } else if (e is ConnectException ||
                        e is SocketTimeoutException ||
                        e is UnknownHostException
                    ) {
                        error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    } else {
                        error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                    DecoHandle.showDeleteErr(error)
                    failCallback?.invoke()
                }
            }
        } catch (ex: Exception) {
            // Errors raised while looking up strings or sending broadcasts are only logged and
            // then dropped. In that case failCallback may not have run.
            loge(ex, " netErrorCatch ")
        }
    }.collect(DeleteSnapshotOnMain(sucCallback))
}
