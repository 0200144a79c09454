/*
 * Handles a failed hot-community load. It logs the throwable, turns an ApiException's token state
 * into local broadcasts, and otherwise picks a localized message by exception type. It then posts
 * an empty hot-community list, and anything thrown while handling is logged and swallowed.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent
import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * hotCommunitis 错误相关的捕获
 */
fun handleHotCommunityError(viewModel: DecorateHomeViewModel, e: Throwable) {
    loge(e, " netErrorCatch ")
    try {
        val error = if (e is ApiException) {
            // A dead token broadcasts a login event with the error code and message, then returns
            // before the list is cleared.
            if (e.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra("code", e.errorCode)
                    putExtra("msg", e.errorMsg)
                })
                return
            }
            // An expired token only sends a refresh broadcast; handling then continues with the
            // original exception.
            if (e.tokenExpired) LocalEventHelp.sendBroadcast("event.refresh_token")
            e
        } else {
            ApiException().apply {
                // HTTP 500 gets the server-error text and any other HTTP code, such as 404, gets
                // the generic service text; parse and network failures have their own texts.
                when (e) {
                    is HttpException -> errorMsg =
                        if (e.code() == 500) Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_unknow_error)
                    is JSONException, is JsonParseException, is ParseException -> errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    else -> errorMsg = Utils.getTopActivityOrApp()
                        .getString(R.string.vrkanfang_unknow_error)
                }
            }
        }
        // This runs unless the token is dead or an earlier step throws, so the screen shows an
        // empty list after a failure.
        viewModel.communityHotList.postValue(arrayListOf())
    } catch (e_: Exception) {
        loge(e_, " netErrorCatch ")
    }
}
