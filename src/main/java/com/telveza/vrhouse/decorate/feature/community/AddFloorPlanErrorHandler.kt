/*
 * Handles a failure from the add-floor-plan flow. It logs the throwable, then checks login-token
 * state on API errors and may broadcast local events. Other errors are mapped by type to a
 * localized message in a new ApiException. Unless the token is dead, it ends by showing a fixed
 * failure toast.
 */
package com.telveza.vrhouse.decorate.feature.community

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

class AddFloorPlanErrorHandler {
    suspend fun handle(collector: FlowCollector<EmptyObject>, e: Throwable) {
        e.loge(" netErrorCatch ")
        try {
            val apiException: ApiException = if (e is ApiException) {
                // This check runs before tokenExpired, so an exception flagged both ways takes
                // only the login path and carries the server's code and message in the intent.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    // A dead token sends the user to login without showing the toast
                    return
                } else if (e.tokenExpired) {
                    // An expired token only triggers a refresh broadcast and still falls through
                    // to the failure toast.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                e
            } else {
                // Non-API errors get a message chosen by type, and the when takes the first branch
                // that matches.
                ApiException().apply {
                    when {
                        // Status 500 gets its own message; any other status code, for example 404,
                        // gets the generic service error.
                        e is HttpException -> errorMsg = Utils.getTopActivityOrApp().getString(
                            if (e.code() == 500) R.string.vrkanfang_service_500_error else R.string.vrkanfang_service_unknow_error
                        )

                        e is JsonParseException || e is JSONException || e is ParseException -> errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)

                        e is ConnectException || e is SocketTimeoutException || e is UnknownHostException -> errorMsg =
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_network_error)

                        else -> errorMsg = Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_unknow_error)
                    }
                }
            }
            showGrayCardToast("户型添加失败")
        } catch (ex: Exception) {
            ex.loge(" netErrorCatch ")
        }
    }
}
