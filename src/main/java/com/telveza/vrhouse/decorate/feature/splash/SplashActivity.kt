/*
 * Shows the splash screen, checks the server's app version, then opens the home or login screen.
 * afterViews binds the layout and view model, starts a 3-second timer when a ping succeeds, and
 * asks the view model for version info. The timer is cancelled while that request runs and
 * restarted when it fails or finds no newer version. A newer version opens an update dialog whose
 * dismissal moves on. Every exit goes through nextAction, which the alTurn flag lets run once; it
 * may first clear stored login and community data, then starts the next activity.
 */
package com.telveza.vrhouse.decorate.feature.splash

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.ActSplashBinding
import com.telveza.vrhouse.decorate.feature.dlg.UpdateDialog
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Holds the latest timer from startCountDown. It is cancelled when the version check begins
     * and when the update dialog opens. Each start reassigns it without cancelling an earlier job.
     */
    var countdownJob: Job? = null

    /**
     * The timer and the update dialog's dismiss action can both call this. The alTurn check lets
     * only the first call proceed; later calls do nothing.
     */
    val nextAction = Command {
        if (!alTurn) {
            alTurn = true
            logd("env = ${DecorateRetrofitClient.env}")
            uiScope.launch {
                logd("CURRENT_LOCAL_VERSION=${getStringInSp("CURRENT_LOCAL_VERSION", "")}")
                // The "3.6.3" key works as a one-time flag. While it reads false, the user is
                // logged out and every stored key that starts with "COMMUNITY/" and ends with
                // ".json" is removed. The flag is then set, so later launches skip this block.
                if (!"3.6.3".getBooleanInSp()) {
                    User.logout(true)

                    // If allKeys returns null, no keys are removed.
                    SPUtil.allKeys()?.forEach {
                        if (it.startsWith("COMMUNITY/") && it.endsWith(".json")) {
                            SPUtil.removeString(it)
                        }
                    }
                    putInSp(key = "3.6.3", value = true)
                }

                // A logged-in user gets the router broadcast and then the home screen; anyone else
                // goes to login. finish() takes the splash off the back stack in both cases.
                if (User.currentUser.hadLogin()) {
                    LocalEventHelp.sendBroadcast(
                        "event.home.router",
                        "routerUrl" to "kf://decorate/main"
                    )

                    startActivity(Intent(this@SplashActivity, DecorateHomeActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Waits 3000 ms on the IO scope, then calls nextAction unless the job was cancelled in the
     * meantime.
     */
    fun startCountDown() {
        countdownJob = ioScope.launch {
            delay(3000)
            if (isActive) {
                nextAction.execute()
            }
        }
    }

    /**
     * Set to true by the first nextAction call and read only there.
     */
    private var alTurn = false
    override fun afterViews() {
        // A second launcher start of a task that is already running just closes this screen.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    Intent.ACTION_MAIN == action
                ) {
                    finish()
                    return
                }
            }
        }
        binding = DataBindingUtil.setContentView<ActSplashBinding>(this, R.layout.act_splash)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[SplashViewModel::class.java]

        // The activity and the view model are passed to the binding through reflection. If
        // ActSplashBinding has no such setter, the exception is swallowed and setup continues.
        try {
            ActSplashBinding::class.java.getMethod(
                "setView",
                this::class.java
            ).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActSplashBinding::class.java.getMethod(
                "setViewModel",
                SplashViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (e: java.lang.Exception) {

        }
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding?.lifecycleOwner = this
        viewModel?.checkEnableAntiAliasing()


        // The timer starts here only after a successful ping. Without one, the screen waits until
        // the version check below fails or answers, since both of those paths start it.
        if (NetworkUtils.isAvailableByPing()) {
            startCountDown()
        }
        viewModel?.let { vm ->
            ioRun {
                // Stops the timer so it cannot leave the splash while the version check is still
                // pending.
                countdownJob?.cancel()
                vm.checkAppVersion().catch {
                    loge(it, " netErrorCatch ")
                    try {
                        if (it is ApiException) {
                            // A dead token sends "event.login" with the error code and message,
                            // then returns without restarting the timer. This screen then does not
                            // move on by itself.
                            if (it.tokenDead) {
                                LocalEventHelp.sendBroadcast(
                                    Intent("event.login").apply {
                                        putExtra("code", it.errorCode)
                                        putExtra("msg", it.errorMsg)
                                    }
                                )
                                return@catch
                            }
                            // An expired token sends a refresh request and then falls through, so
                            // the timer is still restarted.
                            if (it.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            when (it) {
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    ApiException().apply {
                                        errorMsg = Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                    }
                                }

                                is JsonParseException, is JSONException, is ParseException -> {
                                    ApiException().apply {
                                        errorMsg = Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    }
                                }

                                is HttpException -> {
                                    ApiException().apply {
                                        errorMsg = Utils.getTopActivityOrApp().getString(
                                            if (it.code() == 500) com.ralmedex.stone.R.string.vrkanfang_service_500_error
                                            else com.ralmedex.stone.R.string.vrkanfang_service_unknow_error
                                        )
                                    }
                                }

                                else -> {
                                    ApiException().apply {
                                        Utils.getTopActivityOrApp().getString(
                                            com.ralmedex.stone.R.string.vrkanfang_unknow_error
                                        )
                                    }
                                }
                            }
                        }
                        // Reached for every error except the dead-token return, so the splash
                        // still moves on 3000 ms later.
                        startCountDown()
                    } catch (e: Exception) {
                        loge(e, " netErrorCatch ")
                    }
                }.collect { versionInfo ->
                    val intVersion = versionInfo.VersionCode.toInt()
                    val model = hashMapOf<String, Any?>()
                    // Only a VersionCode above 1303 counts as an update: 1304 gives true, 1303
                    // gives false.
                    model["result"] = (intVersion > 1303)
                    model["url"] = versionInfo.UpdateUrl
                    // A default language containing "zh" selects Message_zh. "en" or any other
                    // language selects Message_en.
                    model["msg"] = if (Locale.getDefault().language.contains("zh")) {
                        versionInfo.Message_zh
                    } else {
                        versionInfo.Message_en
                    }
                    model["versionName"] = versionInfo.VersionName
                    model["mustUpdate"] = versionInfo.Must

                    // When an update exists, the timer is stopped and the dialog gets the model.
                    // Its inactiveAction dismisses the dialog and continues through nextAction.
                    // When there is no update, the timer restarts instead.
                    if (model["result"] as Boolean) {
                        countdownJob?.cancel()
                        val updateDialog = UpdateDialog.instance()
                        updateDialog.inactiveAction = Command(object : Action0 {
                            override fun call() {
                                updateDialog.dismiss()
                                nextAction.execute()
                            }
                        })
                        updateDialog.toShow(supportFragmentManager, model)
                    } else {
                        startCountDown()
                    }
                }
            }
        }
    }
}
