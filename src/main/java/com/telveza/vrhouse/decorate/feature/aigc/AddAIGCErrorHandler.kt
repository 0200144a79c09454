/*
 * Turns a failure from the add-AIGC request into a localized message and notifies the view model.
 * A dead token sends a login broadcast and stops. Every other case picks a message by exception
 * type, logs it and posts an Event to addAIGCResult.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.content.Intent

import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import org.json.JSONException

import retrofit2.HttpException

fun handleAddAIGCError(e: Throwable, viewModel: AIGCViewModel){
    loge(e, " netErrorCatch ")
    try {
        var apiException: ApiException? = null
        if (e is ApiException) {
            apiException = e
            // tokenDead is checked before tokenExpired, so a dead token only sends the login
            // broadcast and returns, and never posts a result.
            if (e.tokenDead) {
                val intent = Intent("event.login")
                intent.putExtra("code", e.errorCode)
                intent.putExtra("msg", e.errorMsg)
                LocalEventHelp.sendBroadcast(intent)
                return
            } else if (e.tokenExpired) {
                // An expired token requests a refresh but, unlike a dead one, still falls through
                // to the log and result post below.
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
        } else if (e is HttpException) {
            apiException = ApiException()
            // Only status 500 gets its own message. Any other HTTP code, for example 404, gets the
            // generic service message.
            apiException.errorMsg = if (e.code() == 500) Utils.getTopActivityOrApp()
                .getString(R.string.vrkanfang_service_500_error)
            else Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            apiException = ApiException()
            apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
            apiException = ApiException()
            apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
        } else {
            // 其他异常
            apiException = ApiException()
            apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
        }

        // The chosen message is only logged here. The Event posted next does not carry it.
        logd("http: addAIGC: " + apiException.errorMsg)
        viewModel.addAIGCResult.postValue(Event(""))
    }catch (ex: Exception){
        // An Exception raised inside the mapping, such as a failing resource lookup, is logged
        // here and not rethrown.
        loge(ex, " netErrorCatch ")
    }
}
