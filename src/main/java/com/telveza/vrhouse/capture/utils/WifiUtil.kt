/*
 * Classifies the phone's current network from the SSID that the WifiManager reports, and falls
 * back to the connectivity service when no SSID can be read. checkWifiConnect does the matching:
 * it records the raw SSID in wifiName, strips the quotes and tests name patterns in a fixed order.
 * checkIsNormalNet builds on it, so it refreshes wifiName as well. Calling init is optional, since
 * the context falls back to the app that Utils holds.
 */
package com.telveza.vrhouse.capture.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.blankj.utilcode.util.Utils
import com.telveza.vrhouse.capture.others.WifiEnum

/**
 * Tells which Wi-Fi the phone is on: a camera's hotspot (known by its SSID) or an ordinary
 * network.
 */
@SuppressLint("StaticFieldLeak")
object WifiUtil {
    private var appContext: Context? = null

    /**
     * The SSID as the system gave it at the last check, quotes included.
     */
    @JvmField
    var wifiName: String = ""

    val instaArray = arrayOf(WifiEnum.WIFI_INSTA_NANO_S, WifiEnum.WIFI_INSTA_ONE_X, WifiEnum.WIFI_INSTA_ONE_R)
    val thetaArray = arrayOf(WifiEnum.WIFI_THETA_S, WifiEnum.WIFI_THETA_SC, WifiEnum.WIFI_THETA_V, WifiEnum.WIFI_THETA_Z1)
    /**
     * Eight values, which is every WifiEnum except WIFI_NONE and WIFI_NORMAL.
     */
    val cameraArray = instaArray + thetaArray + WifiEnum.WIFI_XIXUN

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    private fun context(): Context = appContext ?: Utils.getApp()

    /**
     * The current SSID without the quotes the system puts around it; "" off Wi-Fi.
     */
    fun getWifiName(): String {
        return readSsid().replace("\"", "")
    }

    @Suppress("DEPRECATION")
    private fun readSsid(): String {
        val wm = context().getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ""
        if (!wm.isWifiEnabled) {
            return ""
        }
        val ssid = wm.connectionInfo?.ssid ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid
    }

    fun checkWifiConnect(): WifiEnum {
        val ssid = readSsid()
        wifiName = ssid
        val name = ssid.replace("\"", "")
        return when {
            // With no readable SSID, an active Wi-Fi transport still counts as an ordinary
            // network.
            name.isEmpty() -> if (isWifiNetwork()) WifiEnum.WIFI_NORMAL else WifiEnum.WIFI_NONE
            // Checked first and case-sensitive: THETAYL01 gives V, and a bare THETA leaves take(2)
            // empty and so gives S.
            name.startsWith("THETA") -> when (name.removePrefix("THETA").take(2)) {
                "YP" -> WifiEnum.WIFI_THETA_Z1
                "YL" -> WifiEnum.WIFI_THETA_V
                "YN" -> WifiEnum.WIFI_THETA_SC
                else -> WifiEnum.WIFI_THETA_S
            }
            // Insta names match anywhere in the SSID, ignoring case; the XiXun prefix below is
            // case-sensitive.
            name.contains("Nano S", true) -> WifiEnum.WIFI_INSTA_NANO_S
            name.contains("ONE X", true) -> WifiEnum.WIFI_INSTA_ONE_X
            name.contains("ONE R", true) -> WifiEnum.WIFI_INSTA_ONE_R
            name.startsWith("YW") -> WifiEnum.WIFI_XIXUN
            else -> WifiEnum.WIFI_NORMAL
        }
    }

    private fun isWifiNetwork(): Boolean {
        val cm = context().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * True when the phone has a network and it is not a camera's hotspot.
     */
    fun checkIsNormalNet(): Boolean {
        val cm = context().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return false
        }
        // The SSID is read even when the active network is not Wi-Fi, so a connected camera
        // hotspot still makes this false.
        return !cameraArray.contains(checkWifiConnect())
    }
}
