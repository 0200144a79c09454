/*
 * Turns a failed request into user feedback: the throwable is logged, then either sent on as a
 * login broadcast or reduced to one error message shown in a gray card toast. An ApiException
 * keeps its own message and may also trigger a token refresh broadcast. Any other throwable gets a
 * new ApiException whose message is picked from string resources by exception type.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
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

suspend fun clickConfirmNetErrorCatch(collector: FlowCollector<Map<String, Any>>, e: Throwable, act: FragmentActivity) {
    loge(e, " netErrorCatch ")
    try {
        val apiException: ApiException
        if (e is ApiException) {
            apiException = e
            if (e.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra("code", e.errorCode)
                    putExtra("msg", e.errorMsg)
                })
                // Returning here skips both hiding the loading view and the toast.
                return
            }
            // Both branches hide the loading view; an expired token only adds the refresh
            // broadcast, then falls through to toast the server's message.
            if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
                if (act is DecorateCommunityActivity) {
                    act.hideLoading()
                }
            } else {
                if (act is DecorateCommunityActivity) {
                    act.hideLoading()
                }
            }
        } else {
            // A fresh ApiException holds the message picked below, so every path reaches the toast
            // with errorMsg set.
            apiException = ApiException()
            if (e is HttpException) {
                apiException.errorMsg =
                    if (e.code() == 500) {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_unknow_error)
                    }
            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                apiException.errorMsg =
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
            } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                apiException.errorMsg =
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
            } else {
                apiException.errorMsg =
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
            }
            if (act is DecorateCommunityActivity) {
                act.hideLoading()
            }
        }
        // Shows the server's message for an ApiException, otherwise the message picked above.
        showGrayCardToast(apiException.errorMsg)
    } catch (ex: Exception) {
        loge(ex, " netErrorCatch ")
    }
}
