/*
 * Saves edited house info locally and then runs modifyFlow, sending its emissions to
 * ModifySaveResultCollector. If the local save or the flow fails, the web page gets
 * onUploadResult(false). Flow errors are logged and sorted first. A dead token broadcasts a login
 * event and stops there. An expired token asks for a token refresh. Any other exception gets a
 * localized message by type. execute suspends, so it must be called from a coroutine.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

internal class AppWebBridgeModify(private val id: String, private val name: String, private val content: String) {

    suspend fun execute() {
        // If the local save returns false, the flow never runs and the else branch reports failure
        // at once.
        if (PropertyDataUtil.saveEditInfo(id, name, content)) {
            // catch only sees exceptions thrown upstream of it, so errors raised inside
            // ModifySaveResultCollector are not handled here.
            modifyFlow(name, id, content).catch { exception ->
                loge(exception,  " netErrorCatch ")
                try {
                    when {
                        exception is ApiException -> {
                            // A dead token sends event.login with the error code and message, then
                            // returns from the catch lambda, so the page is not sent
                            // onUploadResult(false) in this case.
                            if (exception.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", exception.errorCode)
                                    putExtra("msg", exception.errorMsg)
                                })
                                return@catch
                            } else if (exception.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        }
                        // Non-API exceptions are sorted by type into a localized errorMsg on a new
                        // ApiException; for example, a ConnectException gets the network error
                        // string.
                        exception !is ApiException -> {
                            val apiException = ApiException()
                            when (exception) {
                                //http错误
                                is HttpException -> {
                                    apiException.errorMsg = this.run {
                                        // Only HTTP status 500 has its own message; any other
                                        // code, such as 404 or 502, gets the unknown service error
                                        // string.
                                        if (exception.code() == 500) Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_service_500_error)
                                        else Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                //解析(服务器返回数据)错误
                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                }
                                //连接错误
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    //未知错误
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                }
                            }

                        }
                    }

                    // Reached for every caught exception except a dead token.
                    AppWebBridge.evaluateJavascript("javascript:if(onUploadResult){onUploadResult(false)}")
                } catch (e: Exception) {
                    // An error raised while handling the original one is only logged, so the catch
                    // lambda swallows it and collection ends normally.
                    loge(e,  " netErrorCatch ")
                }
            }.collect(ModifySaveResultCollector())
        } else {
            // A local save failure is reported the same way as a flow error, with no toast or
            // broadcast.
            AppWebBridge.evaluateJavascript("javascript:if(onUploadResult){onUploadResult(false)}")
        }
    }

}
