/*
 * Refreshes the user's token over the network and, on success, opens the web activity with the new
 * token placed in its url. The request runs inside a flow: the response goes through
 * handleResponse, the catch operator handles any failure, and collect stores the tokens and
 * navigates. Because this catch emits nothing, a failed refresh ends the flow without opening any
 * screen. The caller's bundle is changed in place before it is copied into the intent.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.AccessBean
import com.telveza.widget.showCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

class WebShowJump(
    private val userRefreshToken: String,
    private val bundle: Bundle,
    private val activity: Activity,
    private val withFinish: Boolean?
) {
    suspend fun invoke() {
        flow<AccessBean> {
            val response = DecorateRetrofitClient.service.getRefreshToken(true, userRefreshToken, "APP_3.6.3")
            handleResponse(response)
        }.catch { e ->
            loge(e, " netErrorCatch ")
            // The whole handler is wrapped so that an exception raised while mapping or reporting
            // the error is only logged and never escapes the flow.
            try {
                if (e is ApiException) {
                    // A dead token sends the user back to login and skips the toast
                    if (e.tokenDead) {
                        val loginIntent = Intent("event.login")
                        loginIntent.putExtra("code", e.errorCode)
                        loginIntent.putExtra("msg", e.errorMsg)
                        LocalEventHelp.sendBroadcast(loginIntent)
                        return@catch
                    }
                    if (e.tokenExpired) {
                        // An expired token asks for a refresh by broadcast but still falls through
                        // to the toast below.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                } else {
                    // Failures other than ApiException are sorted by exception type into a
                    // localized message on a fresh ApiException.
                    val apiException = ApiException()
                    when (e) {
                        is HttpException -> {
                            // Only status 500 gets the service error text; any other HTTP code,
                            // such as 404, gets the unknown-service text.
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
                // Reached for every failure except a dead token, so expired tokens and every
                // classified error show the same toast.
                showCardToast("请检查网络连接状况~")
            } catch (ex: Exception) {
                loge(ex, " netErrorCatch ")
            }
        }
            .collect { accessBean ->
                User.currentUser.apply {
                    // The new tokens are stored on the current user first, because the url
                    // substitution below reads userToken back from it.
                    userToken = accessBean.token
                    userRefreshToken = accessBean.refreshToken
                }
                // A missing url yields an empty string, so the replace below gives an empty url
                // instead of failing.
                val url = bundle.getString("url", "")
                // Every {token} placeholder is replaced; for example page?t={token} with token abc
                // becomes page?t=abc. The result is written back into the caller's bundle.
                bundle.putString("url", url.replace("{token}", User.currentUser.userToken))
                val webIntent = Intent(activity, ShowWebWithBackActivity::class.java)
                webIntent.putExtras(bundle)
                activity.startActivity(webIntent)
                // withFinish is nullable, so only an explicit true closes the calling activity;
                // null behaves like false.
                if (withFinish == true) {
                    activity.finish()
                }
            }
    }
}
