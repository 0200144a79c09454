/*
 * Handles a failed collect request. It broadcasts a login event and returns when the token is
 * dead. In every other case it shows the same fixed collect-failure toast. An expired token also
 * triggers a refresh broadcast before that toast. Errors that are not ApiException are still
 * wrapped in an ApiException whose message is picked by type, but that message is never shown to
 * the user.
 */
package com.telveza.vrhouse.decorate.feature.community

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.CollectPubCommunityResult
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

class CollectPubCommunityErrorHandler {
    /**
     * Extension operator on FlowCollector so it can be called from a Flow catch block through
     * with(handler); nothing is emitted.
     */
    suspend operator fun FlowCollector<CollectPubCommunityResult>.invoke(e: Throwable) {
        loge(e, " netErrorCatch ")
        try {
            val realException: ApiException
            if (e is ApiException) {
                realException = e
                // A dead token is the only case that skips the toast: the login broadcast carries
                // the error code and message.
                if (realException.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", realException.errorCode)
                        putExtra("msg", realException.errorMsg)
                    })
                    return
                } else if (realException.tokenExpired) {

                    // No return here, so an expired token also falls through to the
                    // collect-failure toast.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
            } else {
                // The message picked below by exception type only lives on this local object; it
                // has no effect on the toast text.
                realException = ApiException()
                if (e is HttpException) {
                    realException.errorMsg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_unknow_error)
                    }
                } else if (e is JsonParseException
                    || e is JSONException
                    || e is ParseException
                ) {
                    realException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                } else if (e is ConnectException
                    || e is SocketTimeoutException
                    || e is UnknownHostException
                ) {
                    realException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                } else {
                    realException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
            }
            // Reached by every path except a dead token, so the text is the same whatever the
            // cause.
            showGrayCardToast("收藏失败")
        } catch (ex: Exception) {
            // Errors raised while handling are swallowed, and that error is logged.
            loge(ex, " netErrorCatch ")
        }
    }
}
