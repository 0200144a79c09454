/*
 * Handles a failure of the community-info update. It logs the throwable and broadcasts a login
 * event or a refresh-token event for an ApiException whose token is dead or expired. Unless the
 * token is dead, it ends by showing a gray-card toast saying the update failed. Nothing is emitted
 * to the collector, so no success handling downstream is reached from here.
 */
package com.telveza.vrhouse.decorate.feature.community

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.CommunityResult
import com.telveza.widget.showGrayCardToast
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

internal class UpdateCommunityInfoErrorHandler :
    suspend (FlowCollector<CommunityResult>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<CommunityResult>,
        throwable: Throwable
    ) {
        // Logged first, outside the try, so the original error survives even if building the
        // message fails.
        loge(throwable, " netErrorCatch ")
        try {
            when (throwable) {
                is ApiException -> {
                    // With a dead token the login broadcast replaces the failure toast, because
                    // the return below skips it.
                    if (throwable.tokenDead) {
                        val intent = Intent("event.login")
                        // The login event passes on the server's error code and message as extras
                        // named code and msg.
                        intent.putExtra("code", throwable.errorCode)
                        intent.putExtra("msg", throwable.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return
                    } else if (throwable.tokenExpired) {
                        // Unlike a dead token, an expired one still falls through to the failure
                        // toast after the refresh broadcast.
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
            // Reached in every case except a dead token; if a resource lookup above throws first,
            // control jumps to the catch and this toast is not shown.
            showGrayCardToast("修改信息失败")
        } catch (ex: Exception) {
            // Swallows anything thrown during handling and logs that failure, so
            // this catch never throws.
            loge(ex, " netErrorCatch ")
        }
    }
}
