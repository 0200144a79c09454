/*
 * Reads the "LowWeb" settings through the decorate Retrofit service inside a cold flow. The call
 * awaits load until that flow completes. Failures go to a catch operator that mirrors the
 * design-list refresh handling: a dead token sends a login broadcast with the code and message,
 * and an expired token sends a refresh-token broadcast. Other errors only have a message chosen
 * for them. The catch block emits nothing, so after an error the flow completes normally and
 * collect writes no file. Each list that reaches collect is scanned for "lowWeb" actions, and
 * their devices text is saved to a file.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.ActionBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import org.json.JSONException

import retrofit2.HttpException

class LowWebLoader {
    /**
     * Nothing is returned; the only visible results are the broadcasts, the log lines and the
     * lowWeb file in the app's files directory.
     */
    suspend fun load() {
        val lowWebLoadFlow = flow<List<ActionBean>> {
            // The request runs only when the flow is collected below, not when it is built here.
            handleResponse(DecorateRetrofitClient.service.getSettingsById("LowWeb"))
        }
        lowWebLoadFlow
            .catch { e ->
                loge(e, " netErrorCatch ")
                // This guard keeps an exception thrown while classifying or broadcasting from
                // escaping the catch operator and failing load. The exception is logged instead.
                try {
                    when (e) {
                        is ApiException -> {
                            //特殊处理 Token 过期或失效的问题
                            if (e.tokenDead) {
                                // The extras "code" and "msg" come from the ApiException's
                                // errorCode and errorMsg.
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                // This leaves only the catch lambda, skipping the rest of this
                                // branch. load itself then returns normally, since collect sees an
                                // ordinary completion.
                                return@catch
                            } else if (e.tokenExpired) {
                                // The expired case sends only the event name, with no extras, and
                                // handling then ends without any further step.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        }

                        else -> {
                            val apiException = ApiException()
                            when (e) {
                                is HttpException -> {
                                    //HTTP错误
                                    apiException.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }

                                is JsonParseException
                                , is JSONException, is ParseException -> {
                                    //解析错误
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_data_error)
                                }

                                is ConnectException
                                , is SocketTimeoutException
                                , is UnknownHostException -> {
                                    //网络错误
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    //未知错误
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // The log uses the same " netErrorCatch " tag as the original error, so both
                    // entries can be matched.
                    loge(ex, " netErrorCatch ")
                }
            }
            .collect {
                // The action names are matched with an exact, case-sensitive comparison, so
                // "LowWeb" or "lowweb" entries are skipped.
                it.forEach { actionBean ->
                    if (actionBean.action == "lowWeb") {
                        // A null devices value writes nothing, and any existing lowWeb file is
                        // left unchanged.
                        actionBean.devices?.let { deviceInfo ->
                            val path = Utils.getTopActivityOrApp().filesDir.absolutePath
                            val deviceInfoFile = File(path, "lowWeb")
                            // writeText replaces the whole file each time, so if several "lowWeb"
                            // actions carry devices, only the last one in the list is kept.
                            deviceInfoFile.writeText(deviceInfo)
                        }
                    }
                }
            }
    }
}
