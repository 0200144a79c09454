/*
 * Turns a failure from the upload-confirm call into status updates on the outer collector. An
 * ApiException is checked for its token flags first, and any other throwable is mapped by its type
 * to a localized message. A dead token only broadcasts an "event.login" intent and emits nothing.
 * An expired token broadcasts a refresh request and then emits FAILED, just like any other API
 * error. Every emitted FAILED has the "上传失败: " prefix and the code 3.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.feature.uploading.UploadManager.UploadingStatus
import com.telveza.vrhouse.decorate.feature.uploading.UploadManager.UploadingStatus.FAILED
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

/**
 * collector is the outer status flow, the same one that UploadStatusCollector sends RUNNING and
 * UPDATEUI values to.
 */
class ConfirmErrorHandler(private val collector: FlowCollector<UploadingStatus>) {

    suspend fun handle(e: Throwable) {
        // Logs first so that the raw cause is kept even when only a mapped message reaches the
        // collector.
        loge(e,  " netErrorCatch ")
        try {
            when(e) {
                is ApiException -> {
                    if (e.tokenDead) { // Token失效，通知重新登录
                        // The intent carries the API error code and message so that a receiver can
                        // show why the session ended.
                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                            putExtra("code", e.errorCode)
                            putExtra("msg", e.errorMsg)
                        })
                    } else if (e.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                        collector.emit(FAILED("上传失败: ${e.errorMsg}", 3))
                    } else {
                        collector.emit(FAILED("上传失败: ${e.errorMsg}", 3))
                    }
                }
                else -> {//统一处理异常

                    // A new ApiException is used only to hold the chosen message.
                    val apiEx = ApiException()
                    if (e is HttpException) {
                        // Only HTTP 500 gets its own message, and any other status, such as 404,
                        // falls to the generic service-error string.
                        apiEx.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                    } else if (e is JsonParseException || e is org.json.JSONException || e is java.text.ParseException) {
                        apiEx.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    } else if (e is ConnectException || e is SocketTimeoutException || e is java.net.UnknownHostException) {
                        apiEx.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    } else {
                        apiEx.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                    collector.emit(FAILED("上传失败: ${apiEx.errorMsg}", 3))
                }
            }

        } catch (ex: Exception) {
            loge(ex,  " netErrorCatch ")
        }
    }

}
