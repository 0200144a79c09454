/*
 * Handles a failed record fetch without touching the UI. The throwable is logged, and a dead token
 * broadcasts a login event carrying its code and message. An expired token broadcasts a
 * token-refresh event. Any other throwable is given a fresh ApiException whose message resource is
 * picked by type. Unlike the create-record handler, it shows no toast and hides no loading state.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.RoomRecordModel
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

class GetRecordErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<RoomRecordModel>, throwable: Throwable
    ) {
        loge(throwable, " netErrorCatch ")
        // Failures inside this block are logged and swallowed rather than rethrown.
        try {
            val apiException: ApiException
            if (throwable is ApiException) {
                if (throwable.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", throwable.errorCode)
                        putExtra("msg", throwable.errorMsg)
                    })
                    // Early return, so nothing after the broadcast runs for a dead token.
                    return
                } else if (throwable.tokenExpired) {
                    apiException = throwable
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                } else apiException = throwable
            } else {
                apiException = ApiException()
                if (throwable is HttpException) { //http发生错误
                    // HTTP errors split only on 500, e.g. 404 and 502 both get the generic
                    // service-error string.
                    apiException.errorMsg = if (throwable.code() == 500) {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                } else if (throwable is JsonParseException
                    || throwable is JSONException
                    || throwable is ParseException
                ) { //JSON解析错误
                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                } else if (throwable is ConnectException
                    || throwable is SocketTimeoutException
                    || throwable is UnknownHostException
                ) { //请求错误
                    apiException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                } else { //未知错误
                    // Any other throwable, including runtime exceptions, gets the unknown-error
                    // string.
                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
            }
        } catch (exception: Exception) {
            loge(exception, " netErrorCatch ")
        }
    }
}
