package com.telveza.vrhouse.decorate

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's answer to utilcode's ping check: the app pings a public address, which this machine
 * neither has a ping for nor may reach; the device counts as online when its active network is
 * connected (robolectric.properties installs this shadow).
 */
@Implements(NetworkUtils::class)
object ShadowNetworkUtils {
    @JvmStatic
    @Implementation
    fun isAvailableByPing(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
