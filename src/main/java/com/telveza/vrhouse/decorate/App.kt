package com.telveza.vrhouse.decorate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build

import androidx.work.Configuration

import cn.jiguang.api.utils.JCollectionAuth

import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.ralmedex.stone.utils.getBooleanInSp
import com.telveza.vrhouse.decorate.data.DecorateConstants
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.feature.help.LocalEventReceiver
import com.telveza.vrhouse.decorate.feature.web.AppWebBridge
import com.telveza.vrhouse.decorate.utils.DecoWifiStateReceiver
import com.telveza.web.WebViewManager
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.HiltAndroidApp

/**
 * The application. BaseApplication (below Hilt_App) sets up Utils and ViewPump; this adds the
 * key-value store, the app-wide receivers, the capture module, WorkManager and the web processes. The location, push
 * and WeChat SDKs wait for the user's consent (postAppEvent) and sign-in (initDelay).
 */
@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {

    companion object {
        const val WX_APP_ID = "WECHAT_APP_ID_PLACEHOLDER"

        /** Network and camera Wi-Fi state for the screens that observe it; registered in onCreate. */
        val wifiStateReceiver = DecoWifiStateReceiver()
    }

    override fun onCreate() {
        super.onCreate()
        // Every process shares the one store, so it opens before anything reads a setting.
        SPUtil.init(packageName, this)
        LocalEventReceiver.register(this)
        registerAppReceiver(wifiStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        WebViewManager.init(this, AppWebBridge)
        // The capture module: its property store, then the camera SDK, Wi-Fi and the AI worker.
        AICaptureSDK.preInit(this)
        AICaptureSDK.initKF(this, true)
        // A capture's "done" opens the route stored here: the app's upload of the property.
        SPUtil.putString("completePath", "kf://decorate/uploading?propertyId={propertyId}")
        postAppEvent()
        // A user who signed in before gets the signed-in start-up at once.
        if (User.currentUser.hadLogin()) {
            initDelay()
        }
    }

    /**
     * Passes the stored privacy consent on to the SDKs that collect device data only with it.
     */
    fun postAppEvent() {
        val agreed = DecorateConstants.agreePrivate.getBooleanInSp()
        TencentLocationManager.setUserAgreePrivacy(agreed)
        JCollectionAuth.setAuth(this, agreed)
    }

    /**
     * Start-up that waits for a signed-in user: the app's registration with WeChat, which the
     * share and mini-program calls of WxShareUtils rely on.
     */
    fun initDelay() {
        WXAPIFactory.createWXAPI(this, WX_APP_ID, true).registerApp(WX_APP_ID)
    }

    /**
     * WorkManager starts on its first use with this configuration, in whichever process uses it
     * (the push, message and web workers).
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    private fun registerAppReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        // The app's own broadcasts carry its package name, so the receivers need no export.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }
}
