/*
 * Handles a failure of the user-feature flow. It logs the throwable and, for API errors,
 * broadcasts a login or token-refresh event. Other exception types are mapped to a localized
 * message, which is only logged. Apart from the dead-token case, the handler then posts a
 * completion Event on the view model, so the home screen proceeds even though the feature check
 * failed. Nothing is emitted to the collector.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.UserRole
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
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

class CheckUserFeatureErrorCatch(
    private val viewModel: DecorateHomeViewModel,
) {
    /**
     * The receiver collector is not used; only the throwable drives the handling.
     */
    suspend operator fun FlowCollector<List<UserRole>>.invoke(
        e: Throwable
    ) {
        e.loge(" netErrorCatch ")
        try {
            when (e) {
                is ApiException -> {
                    // A dead token returns before the completion post, so getFeatureDone is not
                    // signalled in this case.
                    if (e.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", e.errorCode)
                        intent.putExtra("msg", e.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return
                    } else if (e.tokenExpired) {
                        // An expired token only triggers a refresh broadcast; the message is still
                        // logged and completion is still posted.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                    "checkUserFeature error -> ${e.errorMsg}".loge()
                }
                else -> {
                    // This ApiException only carries the chosen message for the log line.
                    val error = ApiException()
                    when (e) {
                        is HttpException -> {
                            // Status 500 gets its own message; any other HTTP code, for example
                            // 403, gets the generic service message.
                            if (e.code() == 500) error.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_service_500_error)
                            else error.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_service_unknow_error)
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            // Gson, org.json and java.text parse failures share the data-error
                            // message.
                            error.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            // Refused connections, timeouts and unresolved hosts share the
                            // network-error message.
                            error.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            error.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                    "checkUserFeature error -> ${error.errorMsg}".loge()
                }
            }
            // Failure posts Event(true), the same value the success collector posts, so observers
            // cannot tell the two apart from this value.
            viewModel.getFeatureDone.postValue(Event(true))
        } catch (ex: Exception) {
            // If message building throws, that exception is logged and done is not posted.
            ex.loge(" netErrorCatch ")
        }
    }

}
