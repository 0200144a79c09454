/*
 * Handles a failed floor image request. It logs the throwable, broadcasts a login event for a dead
 * token or a refresh event for an expired one, and otherwise builds an ApiException with a
 * localized message chosen by the error type. Apart from the dead-token case, which returns early,
 * it ends by showing the floor image error, and nothing is emitted to the collector.
 */
package com.telveza.vrhouse.decorate.feature.home.list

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
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import retrofit2.HttpException

class GetFloorImgNetErrorCatch(private val frag: DesignListFragment) {

    suspend operator fun invoke(flowCollector: FlowCollector<String>, it: Throwable) {
        loge(it, " netErrorCatch ")
        try {
            val ex = if (it is ApiException) {
                // A dead token passes the server code and message to the login event and returns,
                // so showFloorImgErr is not called.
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
            frag.showFloorImgErr()
        } catch (ex2: Exception) {
            loge(ex2, " netErrorCatch ")
        }
    }

}
