/*
 * Starts an AIGC job for an image. A path that is already a remote URL goes straight to addAIGC.
 * Any other path is uploaded through decorateRepository, and the "url" entry of the response is
 * passed to addAIGC with the same roomType and style. Upload failures are logged and sorted like
 * the status errors, with token broadcasts or a localized message. Every failure except a dead
 * token then posts an empty Event to addAIGCResult.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.content.Intent
import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 上传原图
 */
internal suspend fun AIGCViewModel.uploadOriginImageAigc(
    path: String,
    roomType: String,
    style: String,
    name: String
) {
    // A path starting with "http://" or "https://" is taken as already uploaded and goes straight to
    // addAIGC. Anything else is treated as a local file to upload first.
    if (path.startsWith("http://", true) || path.startsWith("https://", true)) {
        // name is not used on this branch; only the upload needs it.
        addAIGC(path, roomType, style)
    } else {
        decorateRepository
            .uploadOriginImageAIGC(name, path)
            .catch {
                loge(it, " netErrorCatch ")
                try {
                    when (it) {
                        is ApiException -> {
                            // tokenDead is tested before tokenExpired, so a dead token wins when
                            // both flags are set.
                            when {
                                //token已经过期，执行退出登录操作，登录过期
                                it.tokenDead -> {
                                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                        putExtra("code", it.errorCode)
                                        putExtra("msg", it.errorMsg)
                                    })
                                    // This leaves the catch block before the result is posted, so
                                    // a dead token only triggers the login broadcast and
                                    // addAIGCResult is left unchanged.
                                    return@catch
                                }
                                //token过期，重新登录，刷新token
                                it.tokenExpired -> {
                                    // After the refresh broadcast, control falls through and the
                                    // empty result below is still posted.
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                            }
                        }
                        else -> {
                            var errorEx = ApiException()
                            when (it) {
                                is HttpException -> {
                                    // Status 500 gets its own message, while any other HTTP status
                                    // gets the generic service error.
                                    errorEx.errorMsg = if (it.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    errorEx.errorMsg =
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)   //均视为解析错误
                                }
                                is ConnectException,
                                is SocketTimeoutException,
                                is UnknownHostException -> {
                                    errorEx.errorMsg =
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error) //均视为网络错误
                                }
                                else -> {
                                    errorEx.errorMsg =
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error) //未知错误
                                }
                            }
                        }
                    }
                    // Reached for the expired-token case and for every non-API error. Observers of
                    // addAIGCResult are notified with an empty string payload, even though no job
                    // was added.
                    addAIGCResult.postValue(Event(""))
                } catch (e: Exception) {
                    // An exception raised while handling is swallowed and only that
                    // exception is logged.
                    loge(e, " netErrorCatch ")
                }
            }
            .collect { url ->
                logd("http: run addAIGC : ${url["url"]}")
                // If the response has no "url" entry, nothing further happens: addAIGC is not
                // called and no result is posted.
                url["url"]?.let {
                    addAIGC(it, roomType, style)
                }
            }
    }

}
