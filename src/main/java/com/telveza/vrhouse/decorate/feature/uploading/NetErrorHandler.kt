/*
 * Reports a failed network step to an upload status collector as a FAILED status with code 3,
 * instead of throwing. An ApiException is handled by its token state. Any other error is wrapped
 * in a new ApiException only so that a localized message can be picked by error type. Token
 * problems also broadcast an event for the login or token-refresh listeners.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import android.content.Intent
import com.google.gson.JsonParseException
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

/**
 * The only state kept is the collector, and every FAILED status goes to it.
 */
class NetErrorHandler(private val collector: FlowCollector<UploadManager.UploadingStatus>) {
    suspend operator fun invoke(e: Throwable) {
        e.loge(" netErrorCatch ")
        try {
            if(e is ApiException) {
                // A dead token emits no status; the only thing sent is the login broadcast, which
                // carries the error code and message.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                } else if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    collector.emit(UploadManager.UploadingStatus.FAILED(e.errorMsg, 3))
                } else {
                    collector.emit(UploadManager.UploadingStatus.FAILED(e.errorMsg, 3))
                }
            } else {
                // This exception is built only to hold the chosen message and is never thrown. For
                // example, a SocketTimeoutException yields the network error string.
                val ex = ApiException().apply {
                    if (e is HttpException) {
                        errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }

                    } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                        errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                        errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    } else {
                        errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
                collector.emit(UploadManager.UploadingStatus.FAILED(ex.errorMsg, 3))
            }
        } catch (ignored: Exception) {
            // If building a message or emitting raises an Exception, it is logged under the same
            // tag and goes no further.
            ignored.loge(" netErrorCatch ")
        }
    }

}
