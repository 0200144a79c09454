/*
 * Classifies a throwable from the upload flow the same way ConfirmErrorHandler does, but throws
 * instead of emitting status. An ApiException without a dead token is rethrown as it is, after a
 * refresh broadcast when the token is expired. Any other throwable is replaced by a new
 * ApiException carrying a localized message chosen by its type. A dead token only broadcasts
 * "event.login". All of this runs inside a try whose catch logs any Exception raised within it.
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

import retrofit2.HttpException

class UploadStatusErrorHandler {

    suspend fun handle(e: Throwable) {
        loge(e,  " netErrorCatch ")
        try {
            when(e) {
                is ApiException -> {
                    // A dead token sends the login broadcast with the error code and message, and
                    // neither throws nor returns anything.
                    if (e.tokenDead) { // Token失效，通知重新登录
                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                            putExtra("code", e.errorCode)
                            putExtra("msg", e.errorMsg)
                        })
                    } else if (e.tokenExpired) {
                        // The refresh broadcast is sent before the rethrow.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                        throw e
                    } else {
                        throw e
                    }
                }
                else -> {//统一处理异常
                   
                    val apiEx = ApiException()
                    if (e is HttpException) {
                        // Uses the same mapping as ConfirmErrorHandler: HTTP 500 gets its own
                        // string, and any other HTTP code gets the generic service-error string.
                        apiEx.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                    } else if (e is JsonParseException || e is org.json.JSONException || e is java.text.ParseException) {
                        apiEx.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    } else if (e is ConnectException || e is SocketTimeoutException || e is java.net.UnknownHostException) {
                        apiEx.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    } else {
                        apiEx.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                      // apiEx carries only the mapped message and not the original exception, so
                      // the original cause survives only in the log written at the start of
                      // handle.
                      throw apiEx
                }
            }

        } catch (ex: Exception) {
            loge(ex,  " netErrorCatch ")
        }
    }

}
