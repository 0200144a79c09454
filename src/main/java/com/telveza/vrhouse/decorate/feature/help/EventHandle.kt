/*
 * Handles session events: sending the user back to login, refreshing the access token and starting
 * the web worker. refreshToken collects the flow from refreshTokenHandle on GlobalScope. That flow
 * checks the network and calls the refresh endpoint with the stored refresh token. Its onEach step
 * then either saves the returned tokens on User.currentUser or falls back to jumpToLogin.
 */
package com.telveza.vrhouse.decorate.feature.help

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecoBaseResponse
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.AccessBean
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.telveza.vrhouse.decorate.utils.WebWorker
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleSpecialResponse
import com.blankj.utilcode.util.ProcessUtils
import com.ralmedex.stone.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

object EventHandle {

    /**
     * Does nothing unless the top activity is a FragmentActivity, because the dialog needs its
     * supportFragmentManager; logout always runs before any navigation.
     */
    fun jumpToLogin(code: String = "", msg: String = "") {
        val currentActivity = Utils.getTopActivityOrApp()

        if (currentActivity is FragmentActivity) {
            User.logout(true)
            // Only the "SessionDisabled" code shows msg in a confirm dialog first; every other
            // code, including the default empty one, goes straight to LoginActivity.
            if (code == "SessionDisabled") {
                val dialog =
                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON, false).apply {
                        activeText.set(currentActivity.getString(R.string.app_active_confirm))
                        title.set(msg)
                    }

                dialog.toShow(currentActivity.supportFragmentManager, ParamCommand { pair ->
                    if (pair.first == 0) {
                        with(currentActivity) {
                            startActivity(Intent(this, LoginActivity::class.java))
                            finish()
                        }
                    }
                })
            } else {
                with(currentActivity) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            }
        }
    }

    fun refreshToken() {
        // The empty catch swallows every error, including the no-network exception, and the
        // collected values are ignored; token storage happens in onEach.
        GlobalScope.launch {
            refreshTokenHandle()
                .catch { }
                .collect {

                }
        }
    }

    fun delayStartWeb() {
        val processName = ProcessUtils.getCurrentProcessName()
        // only the main process (no ":" suffix) starts the web worker
        val isSubProcess = processName.contains(":")
        if (isSubProcess) return

        GlobalScope.launch(Dispatchers.IO) {
            // Five start calls, each followed by a one-second delay, so the loop runs for at least
            // five seconds.
            repeat(5) {
                WebWorker.start()
                delay(1000)
            }
        }
    }

    private fun refreshTokenHandle(): Flow<DecoBaseResponse<AccessBean>> {
        return flow {
            if (!PhoneInfoUtil.checkIsNormalNet()) {
                val apiException = ApiException()
                apiException.errorMsg = "请检查网络"
                throw apiException
            }

            handleSpecialResponse(
                DecorateRetrofitClient.service.getRefreshToken(
                    true,
                    User.currentUser.userRefreshToken,
                    "APP_3.6.3"
                )
            )
        }.onEach {
            // Any state other than "200" calls jumpToLogin with the empty default code, so no
            // dialog is shown.
            if (it.fetchState() != "200") {
                jumpToLogin()
                return@onEach
            }
            // Each token is replaced only when the payload carries it; a null payload leaves both
            // stored tokens unchanged.
            it.payload?.token?.let { token -> User.currentUser.userToken = token }
            it.payload?.refreshToken?.let { refreshToken ->
                User.currentUser.userRefreshToken = refreshToken
            }
        }
    }
}
