/*
 * Maps a failed design-list load-more in DecorateHomeViewModel to a follow-up action. An
 * ApiException with tokenDead broadcasts the login event with its code and message. The
 * tokenExpired case broadcasts a refresh-token event and posts LoadMoreFail. Any other
 * ApiException just posts LoadMoreFail. Other throwables are sorted by type into a localized
 * message, and then LoadMoreFail is posted.
 */
package com.telveza.vrhouse.decorate.feature.home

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

import retrofit2.HttpException

/**
 * Accepts any Throwable, so it fits a flow catch handler. It logs first so the original error is
 * recorded even if a later step throws.
 */
internal fun DecorateHomeViewModel.onDesignListLoadMoreError(e: Throwable) {
    loge(e, " netErrorCatch ")
    try {
        when (e) {
            is ApiException -> {
                if (e.tokenDead) {
                    // Session is no longer valid: ask the app to show the login screen
                    val intent = Intent("event.login")
                    intent.putExtra("code", e.errorCode)
                    intent.putExtra("msg", e.errorMsg)
                    LocalEventHelp.sendBroadcast(intent)
                } else if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    designListStatus.postValue(DecorateHomeViewModel.DesignListStatus.LoadMoreFail)
                } else {
                    designListStatus.postValue(DecorateHomeViewModel.DesignListStatus.LoadMoreFail)
                }
            }
            else -> {
                val error = ApiException()
                if (e is HttpException) {
                    // HTTP 500 selects the dedicated server-error string. Any other status, such
                    // as 503, selects the generic service string.
                    val errorStr: String = if (e.code() == 500) {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                    error.errorMsg = errorStr
                } else if (e is JsonParseException || e is org.json.JSONException || e is ParseException) {
                    error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                } else if (e is ConnectException ||
                    e is SocketTimeoutException ||
                    e is UnknownHostException
                ) {
                    error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                } else {
                    error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
                designListStatus.postValue(DecorateHomeViewModel.DesignListStatus.LoadMoreFail)
            }
        }
    } catch (ex: Exception) {
        // An exception from resource lookup or broadcasting is logged and dropped, so no status is
        // posted in that case.
        loge(ex, " netErrorCatch ")
    }
}
