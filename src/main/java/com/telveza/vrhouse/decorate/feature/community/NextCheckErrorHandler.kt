/*
 * Handles a failure from the next-status-check flow in the same way as the other community
 * handlers, but runs no follow-up log or toast after the type checks. It logs the throwable and
 * broadcasts a login event for an ApiException with a dead token. For one with an expired token it
 * broadcasts a refresh-token event instead. It emits nothing to the collector, so a failed check
 * yields no result downstream.
 */
package com.telveza.vrhouse.decorate.feature.community

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.SampleCommunityResult
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.Utils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import retrofit2.HttpException

internal class NextCheckErrorHandler :
    suspend (FlowCollector<SampleCommunityResult>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<SampleCommunityResult>,
        throwable: Throwable
    ) {
        // The throwable is logged outside the try, so it is recorded whatever happens during the
        // checks.
        loge(throwable, " netErrorCatch ")
        try {
            // An ApiException with neither flag set passes through with only the initial log.
            when (throwable) {
                is ApiException -> {
                    // A dead token wins over an expired one: with both flags true, only the login
                    // broadcast goes out.
                    if (throwable.tokenDead) {
                        // The code and msg extras copy the ApiException's error code and message
                        // into the login event.
                        val intent = Intent("event.login")
                        intent.putExtra("code", throwable.errorCode)
                        intent.putExtra("msg", throwable.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return
                    } else if (throwable.tokenExpired) {
                        // An expired token only sends the refresh event, and no retry of the
                        // status check is started here.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                }
                else -> {
                    ApiException().apply {
                        when (throwable) {
                            is HttpException -> {
                                errorMsg = if (throwable.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException,
                            is JSONException,
                            is ParseException -> {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_data_error)
                            }
                            is ConnectException,
                            is SocketTimeoutException,
                            is UnknownHostException -> {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                            }
                            else -> errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Exceptions raised during handling are caught so the catch block itself never throws.
            // That exception is logged instead.
            loge(ex, " netErrorCatch ")
        }
    }
}
