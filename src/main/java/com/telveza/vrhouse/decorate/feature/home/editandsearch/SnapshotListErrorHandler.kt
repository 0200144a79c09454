/*
 * Turns any failure from loading the snapshot list into either a login broadcast or a thrown
 * ApiException that carries a user-facing message. It is an extension on the list's flow
 * collector, so it fits a flow catch block, but it never emits a value itself. Only a dead token
 * returns normally; every other path throws.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotCollectList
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

suspend fun FlowCollector<SpaceSnapshotCollectList>.handleSnapshotListError(e: Throwable) {
    loge(e, " netErrorCatch ")
    try {
        when (e) {
            is ApiException -> {
                // For a dead token the broadcast is the whole response and the error is swallowed,
                // so the flow just completes without data.
                if (e.tokenDead) {

                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                } else if (e.tokenExpired) {

                    // For an expired token it asks for a token refresh but still rethrows the
                    // original exception to the caller.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    throw e

                } else {

                    throw e
                }
            }
            is HttpException -> {

                // Only status 500 gets its own message; every other HTTP code falls back to the
                // generic service message.
                val message = if (e.code() == 500) {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                } else {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                }
                throw ApiException().apply {
                    errorMsg = message
                }
            }
            is JsonParseException, is JSONException, is ParseException -> {

                val message = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                throw ApiException().apply {
                    errorMsg = message
                }
            }
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {

                val message = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                throw ApiException().apply {
                    errorMsg = message
                }
            }
            else -> {

                val message = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                throw ApiException().apply {
                    errorMsg = message
                }
            }
        }
    } catch (ex: Exception) {
        // Every exception thrown above lands here. It logs the original error a second time and is
        // rethrown unchanged.
        loge(e, " netErrorCatch ")
        throw ex
    }
}
