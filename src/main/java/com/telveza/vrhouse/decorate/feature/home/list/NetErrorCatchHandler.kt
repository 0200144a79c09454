/*
 * Handles a failure from the calculated-styles flow by logging the throwable and turning token
 * failures into local broadcasts. It then classifies other failures into a string resource and
 * shows a fixed toast. A dead token sends the login event with the error's code and message and
 * returns with no toast. An expired token sends the refresh event and carries on to the toast. Any
 * exception thrown while handling is logged and swallowed, so the caller's flow completes instead
 * of failing.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.widget.showCardToast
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

class NetErrorCatchHandler {

    suspend operator fun invoke(collector: FlowCollector<List<DiyStyleModel>>, e: Throwable) {
        e.loge(" netErrorCatch ")
        try {
            val apiException = if (e is ApiException) {
                // tokenDead is tested before tokenExpired, so an exception with both flags set
                // only triggers the login broadcast.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return
                } else if (e.tokenExpired) LocalEventHelp.sendBroadcast("event.refresh_token")
                e.apply {}
            } else {
                ApiException().apply {
                    when (e) {
                        is HttpException -> {
                            // For example, an HTTP 500 reads the service-500 string, while 404 or
                            // any other status code falls to the generic service error string.
                            errorMsg = when (e.code()) {

                                //500错误
                                500 -> Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                else -> {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                }
                            }

                        }
                        is JsonParseException, is JSONException, is ParseException -> {//数据解析JSON错误
                            errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {//网络连接和与服务器连接错误
                            errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
            }
            showCardToast("该方案未新增装修风格，请新增后再试")
        } catch (ex: Exception) {
            ex.loge(" netErrorCatch ")
        }
    }
}
