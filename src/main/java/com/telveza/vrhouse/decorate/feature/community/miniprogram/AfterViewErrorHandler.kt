/*
 * Turns a failed community info request into feedback for the user. The handle method logs the
 * throwable and then splits on its type. An ApiException keeps its own message. Any other
 * throwable gets a string resource chosen by its class, carried in a fresh ApiException. Both
 * branches settle one toast text, which is shown at the end, and a fixed fallback text replaces it
 * when it is null or blank. Everything after the first log call runs inside a try, so a failure
 * while building or showing the message is only logged.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.widget.shortToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

/** Handles errors of the community info flow: token events, hiding the loading view and a toast. */
class AfterViewErrorHandler(private val activity: FragmentActivity) {
    /**
     * Token errors go out as local broadcasts; every other error ends with a toast of its message. The
     * loading view is hidden only for a DecorateCommunityActivity host.
     */
    fun handle(e: Throwable) {
        loge(e, " netErrorCatch ")
        try {
            // Each branch that reaches the toast fills this in. A null or blank value falls back
            // to the fixed text at the end.
            var toastMsg: String? = null
            when (e) {
                is ApiException -> {
                    when {
                        // The when stops at the first true branch, so an exception with both
                        // tokenDead and tokenExpired set only sends the login event.
                        e.tokenDead -> {
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            // Returning here skips both hideLoading and the toast, so a dead token
                            // shows nothing from this handler.
                            return
                        }

                        // After the refresh-token event, control falls through to hide the loading
                        // view and toast the API's own message.
                        e.tokenExpired ->
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                    toastMsg = e.errorMsg
                    if (activity is DecorateCommunityActivity) {
                        activity.hideLoading()
                    }
                }

                else -> {
                    // This exception is not thrown here. Only its errorMsg is read below.
                    val apiException = ApiException()
                    when (e) {
                        is HttpException -> {
                            // Only status 500 gets its own message. For example, a 404 or a 502
                            // gets the general service error text.
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_unknow_error)
                            }
                        }

                        is JsonParseException, is JSONException, is ParseException -> {
                            // Parse failures from Gson, org.json and java.text all map to the same
                            // data error text.
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_data_error)
                        }

                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            // Refused connections, timeouts and unresolved hosts share the network
                            // error text.
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_network_error)
                        }

                        else -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                    toastMsg = apiException.errorMsg
                    if (activity is DecorateCommunityActivity) {
                        activity.hideLoading()
                    }
                }
            }
            (toastMsg?.takeIf { it.isNotBlank() } ?: "网络问题，请确认网络后重试").shortToast()
        } catch (exception: Exception) {
            // Any Exception raised while resolving strings or toasting is logged under the same
            // tag and is not rethrown.
            loge(exception, " netErrorCatch ")
        }
    }
}
