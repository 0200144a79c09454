/*
 * Logs a search failure, turns it into a user-facing message and shows it on the main thread. Its
 * function type matches the action taken by Flow's catch operator, so it can be passed there
 * directly. Token problems are checked first: a dead token broadcasts a login event carrying the
 * error code and message and ends handling. An expired token broadcasts a refresh request and
 * still falls through to the toast.
 */
package com.telveza.vrhouse.decorate.feature.create

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

/**
 * Handles a failed community search: a dead token sends the user to login, anything else shows
 * its message; a search the user asked for then shows the empty view.
 */
class SearchErrorHandler(
    private val activity: CreateActivity,
    private val allowEmpty: Boolean
) : suspend (FlowCollector<List<CommunityDetailModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommunityDetailModel>>, e: Throwable) {
        loge(e, " netErrorCatch ")
        if (e is ApiException && e.tokenDead) {
            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                putExtra("code", e.errorCode)
                putExtra("msg", e.errorMsg)
            })
            // No toast or empty view for a dead token; the login broadcast is the only reaction.
            return
        }
        if (e is ApiException && e.tokenExpired) {
            LocalEventHelp.sendBroadcast("event.refresh_token")
        }
        val app = Utils.getTopActivityOrApp()
        // Example: an HttpException with code 500 picks the 500 string, while any other HTTP code
        // such as 404 picks the unknown-service string; parse errors and network failures each map
        // to their own string.
        val message = when (e) {
            is ApiException -> e.errorMsg
            is HttpException -> app.getString(
                if (e.code() == 500) R.string.vrkanfang_service_500_error else R.string.vrkanfang_service_unknow_error
            )
            is JsonParseException, is JSONException, is ParseException -> app.getString(R.string.vrkanfang_data_error)
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> app.getString(R.string.vrkanfang_network_error)
            else -> app.getString(R.string.vrkanfang_unknow_error)
        }
        // The toast and the empty view touch the UI, so they run on Dispatchers.Main.
        withContext(Dispatchers.Main) {
            showGrayCardToast(message)
            if (allowEmpty) {
                activity.showEmptyAction()
            }
        }
    }
}
