/*
 * Turns a failure from a style-sync flow into user feedback: dead or expired tokens are announced
 * as local broadcasts, and any other throwable becomes an ApiException whose message is a string
 * resource chosen by exception type. The host activity's loading indicator is then hidden if it is
 * a DecorateCommunityActivity, and the error toast is posted through the fragment. Exceptions
 * raised while handling are only logged, so nothing escapes to the caller.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.uiRun
import com.ralmedex.stone.utils.Utils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONException

import retrofit2.HttpException

internal suspend fun syncStyleNetErrorCatch(
    collector: FlowCollector<Map<String, Any>>,
    e: Throwable,
    activity: FragmentActivity?,
    fragment: CommunityMiniProgramFragment,
) {
    loge(e, " netErrorCatch ")
    try {
        val apiException: ApiException = when (e) {
            is ApiException -> {
                // A dead token broadcasts "event.login" with the error code and message, then
                // returns early, so no loading is hidden and no toast is shown.
                if (e.tokenDead) {
                    val intent =
                        Intent("event.login").apply {
                            putExtra("code", e.errorCode)
                            putExtra("msg", e.errorMsg)
                        }
                    LocalEventHelp.sendBroadcast(intent)
                    return
                }
                if (e.tokenExpired) {
                    // An expired token sends the refresh broadcast but still falls through, so the
                    // same exception is also shown as a toast.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    e
                } else {
                    e
                }
            }
            else -> {
                // Any other error is wrapped into an ApiException carrying a readable message
                val wrappedException = ApiException()
                when (e) {
                    is HttpException -> {
                        wrappedException.errorMsg =
                            if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                    }
                    is JsonParseException,
                    is JSONException,
                    is ParseException,
                    -> {
                        wrappedException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    }
                    is ConnectException,
                    is SocketTimeoutException,
                    is UnknownHostException,
                    -> {
                        wrappedException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    }
                    else -> wrappedException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
                wrappedException
            }
        }
        // A null activity or any other host type skips hiding the loading indicator.
        if (activity is DecorateCommunityActivity) {
            activity.hideLoading()
        }
        fragment.uiRun {
            syncStyleErrorToast(apiException)
        }
    } catch (ex: Exception) {
        // Failures while building or showing the error are logged with the same tag as the
        // original error.
        loge(ex, " netErrorCatch ")
    }
}
