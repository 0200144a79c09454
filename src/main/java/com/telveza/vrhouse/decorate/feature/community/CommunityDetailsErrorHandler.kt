/*
 * Handles a failure from the community-details flow: it logs the throwable, reacts according to
 * its type, and emits nothing into the collector it receives, so collectors of the flow get no
 * item from this path. Its signature matches the action taken by the kotlinx Flow.catch operator,
 * which is a collector plus the caught throwable. An ApiException whose token is dead sends a
 * login event and returns at once. One whose token has expired sends a refresh event and carries
 * on. Any exception raised while handling is caught at the end.
 */
package com.telveza.vrhouse.decorate.feature.community

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.Utils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import retrofit2.HttpException

internal class CommunityDetailsErrorHandler :
    suspend (FlowCollector<CommunityDetailsModel>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<CommunityDetailsModel>,
        throwable: Throwable
    ) {
        // Logged before the try so the original failure is recorded even if the handling below
        // throws.
        loge(throwable, " netErrorCatch ")
        try {
            when (throwable) {
                is ApiException -> {
                    // tokenDead is tested first, so an exception with both flags set takes the
                    // login path and no refresh event is sent.
                    if (throwable.tokenDead) {
                        // The login event carries the server error code and message as the extras
                        // code and msg.
                        val intent = Intent("event.login")
                        intent.putExtra("code", throwable.errorCode)
                        intent.putExtra("msg", throwable.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        // Returning here skips the netError debug log, so that log line appears
                        // only for the other cases.
                        return
                    } else if (throwable.tokenExpired) {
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
            logd("netError")
        } catch (ex: Exception) {
            // Anything thrown while handling is swallowed here. That exception is logged
            // and does not propagate out of the catch.
            loge(ex, " netErrorCatch ")
        }
    }
}
