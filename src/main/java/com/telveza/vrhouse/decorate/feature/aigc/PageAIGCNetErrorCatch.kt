/*
 * Handles a failed page request. It logs the throwable and then posts Event(false) to
 * refreshResult when currentPage is 0, or to loadMoreResult for any other page. An ApiException
 * with a dead token only sends the login broadcast and posts no result. An expired token sends the
 * refresh-token broadcast before posting the failure result. Any other throwable first gets a
 * localized message chosen by its type, then the same failure result.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.AIGCPageModel
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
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

internal suspend fun FlowCollector<AIGCPageModel>.pageAIGCNetErrorCatch(throwable: Throwable, viewModel: AIGCViewModel) {
    loge(throwable, " netErrorCatch ")
    try {
        if (throwable is ApiException) {
            if (throwable.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra("code", throwable.errorCode)
                    putExtra("msg", throwable.errorMsg)
                })
                // Returning here means neither refreshResult nor loadMoreResult hears about this
                // failure.
                return
            }
            else if (throwable.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
                // Page 0 counts as a refresh and any later page as load-more; for example,
                // currentPage 2 posts to loadMoreResult.
                if (viewModel.currentPage != 0) {
                    viewModel.loadMoreResult.postValue(Event(false))
                } else {
                    viewModel.refreshResult.postValue(Event(false))
                }
                return
            }
            else {
                if (viewModel.currentPage != 0) {
                    viewModel.loadMoreResult.postValue(Event(false))
                } else {
                    viewModel.refreshResult.postValue(Event(false))
                }
                return
            }
        } else {
            val apiException = ApiException()
            if (throwable is HttpException) {
                val code = throwable.code()
                // As in the style-list handler, only code 500 has its own message and all other
                // HTTP codes share the unknown service text.
                apiException.errorMsg = if (code == 500) {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                } else {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                }
            } else if (throwable is JsonParseException || throwable is JSONException || throwable is ParseException) {
                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
            } else if (throwable is ConnectException || throwable is SocketTimeoutException
                || throwable is UnknownHostException
            ) {
                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
            } else {
                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
            }
        }
        // Only non-ApiException throwables reach this point, because every ApiException branch
        // above returns.
        if (viewModel.currentPage != 0) {
            viewModel.loadMoreResult.postValue(Event(false))
        } else {
            viewModel.refreshResult.postValue(Event(false))
        }
    } catch (e: Exception) {
        // Failures while posting or loading strings are logged and not rethrown.
        loge(e, " netErrorCatch ")
    }
}
