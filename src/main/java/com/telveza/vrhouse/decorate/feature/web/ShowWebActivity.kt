/*
 * Opens an in-app web page for a URL held in a Bundle, after first exchanging the caller's refresh
 * token for a fresh access token. jump2WebShow drops calls that come too soon after the last
 * accepted one, shows the caller's loading view, and runs the token request as a flow on an IO
 * coroutine. On success it stores both tokens on User.currentUser, puts the token into the URL and
 * waits for the X5 core before starting the web activity. On failure it broadcasts login or
 * refresh events and shows a toast. The other two entry points start a web screen directly.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.AccessBean
import com.telveza.web.DownloadX5
import com.telveza.web.SystemWebActivity
import com.telveza.web.WebViewManager
import com.telveza.widget.showCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.tencent.smtt.sdk.QbSdk
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

object ShowWebActivity {
    /**
     * Minimum gap in milliseconds between two accepted jump2WebShow calls.
     */
    private const val INTERNAL_TIME = 1000L
    /**
     * Time of the last accepted call; shared by every caller because it lives on the object.
     */
    private var lastTime = 0L
    fun jump2WebShow(act: Activity, userRefreshToken: String, bundle: Bundle, withFinish: Boolean? = false, withBack: Boolean? = false) {
        Log.d("web_time", "jump2WebShow1")
        val now = System.currentTimeMillis()
        // Zero means no call has been accepted yet. Example: accepted at 5000, a call at 5600
        // returns at once, and a call at 6000 goes ahead because the gap is not less than 1000.
        if(lastTime > 0 && (now - lastTime < INTERNAL_TIME)) return
        lastTime = now
        (act as? BaseActivity<*, *>)?.showLoading()

        // A new Job on each call, so this request does not hang off the caller's lifecycle.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        scope.launch {
            // The collect block runs only for an AccessBean the flow emits; any exception thrown
            // here goes to catch instead.
            flow<AccessBean> { handleResponse(DecorateRetrofitClient.service.getRefreshToken(true, userRefreshToken, "APP_3.6.3")) }
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    (act as? BaseActivity<*, *>)?.hideLoading()
                    try {
                        if (e is ApiException) {
                            // The login event carries the server's error code and message, and the
                            // early return skips the toast below.
                            if (e.tokenDead) {
                                val intent = Intent("event.login")
                                intent.putExtra("code", e.errorCode)
                                intent.putExtra("msg", e.errorMsg)
                                LocalEventHelp.sendBroadcast(intent)
                                return@catch
                            }
                            // This branch does not return, so the toast is still shown after the
                            // refresh event.
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            val apiException = ApiException()
                            when (e) {
                                is HttpException -> {
                                    apiException.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                        // Reached for every failure except the tokenDead case.
                        showCardToast("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u72b6\u51b5~")
                    } catch (ex: Exception) {
                        ex.loge(" netErrorCatch ")
                    }
                }
                .collect {
                    Log.d("web_time", "jump2WebShow2")
                    // Both tokens are saved before the URL is built, so the replacement below uses
                    // the new token.
                    User.currentUser.userToken = it.token
                    User.currentUser.userRefreshToken = it.refreshToken
                    var url = bundle.getString("url", "")
                    Log.d("jdoe open url", url)
                    // This changes the caller's bundle in place. Example: "page?t={token}" with
                    // token "abc" becomes "page?t=abc". A missing url becomes an empty string.
                    bundle.putString("url", url.replace("{token}", User.currentUser.userToken))
                    // A null withBack counts as false, and false leaves any existing withBack
                    // entry unchanged.
                    if (withBack == true) {
                        bundle.putBoolean("withBack", true)
                    }
                    QbSdk.checkTbsValidity(act)
                    Log.d("web_time", "jump2WebShow3 ${Unit}")
                    // wait for the X5 core download, checking up to five times
                    var status = DownloadX5.getStatus(act)
                    // Checks the status up to five times and waits 2 s after each check that is
                    // not Done, so the wait is at most about 10 s. The page opens whatever the
                    // final status is.
                    if (status != DownloadX5.DownloadStatus.Done) {
                        for(i in 0..4) {
                            status = DownloadX5.getStatus(act)
                            Log.d("web_time", "jump2WebShow3=$i $status")
                            if (status != DownloadX5.DownloadStatus.Done) {

                                delay(2000)
                            }
                        }
                    }
                    User.logOnCloud("App.allinone_running", "App.allinone_start_or_end", "enter")
                    // WebViewManager decides which activity class shows the page.
                    val intent = Intent(act, WebViewManager.getActClass())
                    intent.putExtras(bundle)
                
                    act.startActivity(intent)

                    (act as? BaseActivity<*, *>)?.hideLoading()

                    // The caller finishes only after the web activity has been started; null
                    // counts as false.
                    if (withFinish == true) {
                        act.finish()
                    }
                }
        }
    }

    /**
     * No token refresh and no throttle. The URL is passed as given with the back option on.
     */
    fun jump2WebWithBack(act: Activity, url: String) {
        val intent = Intent(act, WebViewManager.getActClass())
        intent.putExtra("withBack", true)
        intent.putExtra("url", url)
        act.startActivity(intent)
    }

    /**
     * Uses SystemWebActivity instead of the class WebViewManager picks, and also turns the back
     * option on.
     */
    fun jump2SystemWeb(act: Activity, url: String) {
        val intent = Intent(act, SystemWebActivity::class.java)
        intent.putExtra("withBack", true)
        intent.putExtra("url", url)
        act.startActivity(intent)
    }
}
