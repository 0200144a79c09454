/*
 * Handles a failed design-details request for one list item. It logs the error, broadcasts login
 * or refresh events for token states, and turns any other throwable into an ApiException with a
 * localized message. Only when the resulting error code is "SpaceDesignHasDeleted" does it
 * schedule RemoveItemAction for the item on the UI thread. Because the handler neither emits nor
 * rethrows, the catch operator in CheckLastBlock ends the flow normally.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.uiRun
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import retrofit2.HttpException

class CheckLastNetErrorCatch(
    private val frag: DesignListFragment,
    private val model: SpaceDesignModel
) {

    /**
     * Nothing is emitted into the collector, so a failed request never reaches
     * LastDesignCollector.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<SpaceDesignModel>, it: Throwable) {
        loge(it, " netErrorCatch ")
        try {
            val ex = if (it is ApiException) {
                // A dead token sends the login event with the server code and message, then
                // returns at once, so the item is never removed for this error.
                if (it.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").also { intent ->
                        intent.putExtra("code", it.errorCode)
                        intent.putExtra("msg", it.errorMsg)
                    })
                    return
                } else if (it.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                it
            } else {
                val aex = ApiException()
                //获取网络错误的类型
                val errorMsg: String? = if (it is HttpException) {
                    // HTTP 500 gets its own message, and every other HTTP status shares the
                    // generic service message.
                    if (it.code() == 500) {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                } else {
                    // unknown errors leave the message unset
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    null
                }
                //封装成一个ApiException对象
                if (errorMsg != null) {
                    aex.errorMsg = errorMsg
                }
                aex
            }
            logd("checkLast netErrorCatch")
            if (ex.errorCode == "SpaceDesignHasDeleted") {
                frag.uiRun { RemoveItemAction(frag, model)() }
            }
        } catch (ex2: Exception) {
            loge(ex2, " netErrorCatch ")
        }
    }

}
