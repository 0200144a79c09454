/*
 * Handles a failed cancel-collect request by sorting the Throwable into a login event, a token
 * refresh or an ordinary failure, and showing one gray card toast for each case except an expired
 * login. Server errors arrive as ApiException and keep their own message. Any other Throwable is
 * wrapped in a new ApiException whose message comes from a string resource picked by its type. In
 * every toast case the message is checked for the binding phrase: if it is present, the message is
 * shown as it is, and if not, a fixed cancel-failure text is shown.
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

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONException

import retrofit2.HttpException

class CancelCollectPubCommunityErrorHandler {
    /**
     * Declared as an extension operator on FlowCollector, so it matches the receiver of a Flow
     * catch block and can be called inside with(handler) { invoke(e) }; the collector itself is
     * never used to emit.
     */
    suspend operator fun FlowCollector<EmptyObject>.invoke(e: Throwable) {
        loge(e," netErrorCatch ")
        try {
            val realException: ApiException
            if (e is ApiException) {
                realException = e
                // A dead token broadcasts the login event with the server code and message as
                // extras, and returns before any toast.
                if (realException.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", realException.errorCode)
                        putExtra("msg", realException.errorMsg)
                    })
                    return
                } else if (realException.tokenExpired) {

                    // An expired token sends the refresh broadcast and then still shows a toast,
                    // so the user sees the failure while the token is being renewed.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    // Only a server message containing the binding phrase is shown word for word;
                    // for example, a message of plain "timeout" gets the fixed cancel-failure text
                    // instead.
                    if (!realException.errorMsg.contains("该楼盘已被业主的房屋绑定")) {
                        showGrayCardToast("取消收藏失败")
                        return
                    } else {
                        showGrayCardToast(realException.errorMsg)
                        return
                    }
                }else {
                    if (!realException.errorMsg.contains("该楼盘已被业主的房屋绑定")) {
                        showGrayCardToast("取消收藏失败")
                    } else {
                        showGrayCardToast(realException.errorMsg)
                    }
                }
            } else {
                // Non-server errors get a fresh ApiException, so the same message check below can
                // run on every kind of failure.
                realException = ApiException()
                if (e is HttpException) {
                    // Only status 500 has its own text; a 404 or 502, for example, gets the
                    // generic service-error string.
                    realException.errorMsg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_unknow_error)
                    }
                } else if (e is JsonParseException
                    || e is JSONException
                    || e is ParseException
                ) {
                    realException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                } else if (e is ConnectException
                    || e is SocketTimeoutException
                    || e is UnknownHostException
                ) {
                    realException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                } else {
                    realException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
                // The check runs on the resource text, so the toast shows that text only if the
                // resource contains the binding phrase.
                if (!realException.errorMsg.contains("该楼盘已被业主的房屋绑定")) {
                    showGrayCardToast("取消收藏失败")
                } else {
                    showGrayCardToast(realException.errorMsg)
                }
            }
        } catch (ex: Exception) {
            // Errors raised while handling are swallowed, and that error is logged.
            loge(ex," netErrorCatch ")
        }
    }
}
