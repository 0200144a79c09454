/*
 * Turns a failure from a network call into either a login broadcast or an ApiException carrying a
 * localized message, and serves as the handler inside a flow's catch operator. A dead token only
 * sends the login event. An expired token sends a token-refresh event and then rethrows the
 * original exception. Any other error is classified by its type. All of these steps sit in one try
 * block, so any Exception raised there is logged under the same tag and not passed on.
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
import org.json.JSONException
import retrofit2.HttpException

class ErrorRethrower {
    suspend operator fun invoke(e: Throwable) {
        e.loge(" netErrorCatch ")
        try {
            if(e is ApiException) {
                // Only the dead-token case passes the error code and message along, as extras on
                // the event.login intent, and nothing is thrown on this path.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                } else if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    throw e
                } else {
                    throw e
                }
            } else {
                // The new ApiException gets its message from the failure's type, so callers see
                // one exception type whatever the cause.
                throw ApiException().apply {
                    if (e is HttpException) {
                        // Status 500 gets its own server message, and any other HTTP status, such
                        // as 404, gets the generic service message.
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
            }
        } catch (ignored: Exception) {
            ignored.loge(" netErrorCatch ")
        }
    }

}
