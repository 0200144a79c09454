/*
 * Turns a failure into user feedback. It logs the throwable, maps its type to an ApiException
 * carrying a localized message and shows that message in a gray toast. A dead token instead
 * broadcasts a login event with its code and message and shows no toast.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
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

class NetErrorHandler {
    operator fun invoke(collector: FlowCollector<SpaceDesignList>, it: Throwable) {
        loge(it, " netErrorCatch ")
        // Anything thrown while building or showing the message, such as a failed string lookup,
        // is caught and only logged.
        try {
            var apiException: ApiException
            if (it is ApiException) {
                apiException = it
                if (apiException.tokenDead) {
                    val intent = Intent("event.login")
                    intent.putExtra("code", apiException.errorCode)
                    intent.putExtra("msg", apiException.errorMsg)
                    LocalEventHelp.sendBroadcast(intent)
                    // Returning here skips the toast, so only the broadcast carries the code and
                    // message.
                    return
                } else if (apiException.tokenExpired) {
                    // There is no return here, so the refresh broadcast goes out and the
                    // exception's own errorMsg is still toasted below.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
            } else if (it is HttpException) {
                apiException = ApiException()
                val code = it.code()
                // Status 500 gets its own service error text, and every other HTTP code gets the
                // generic unknown service error text.
                var message: String = if (code == 500) {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                } else {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                }
                apiException.errorMsg = message
            } else if (it is JsonParseException
                || it is JSONException
                || it is ParseException
            ) {
                // Malformed or unparsable response data maps to the data error text.
                apiException = ApiException()
                val message = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                apiException.errorMsg = message

            } else if (it is ConnectException
                || it is SocketTimeoutException
                || it is UnknownHostException
            ) {
                // Failed connects, timeouts and unresolved hosts all count as network errors.
                apiException = ApiException()
                val message = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                apiException.errorMsg = message
            } else {
                apiException = ApiException()
                val message = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                apiException.errorMsg = message
            }
            showGrayCardToast(apiException.errorMsg)

        } catch (ie: Exception) {
            loge(ie, " netErrorCatch ")
        }
    }
}
