/*
 * Turns connectivity-change broadcasts into a LiveData pair of network state and camera Wi-Fi
 * state: onReceive works out both flags through WifiUtil and posts them, and observers read the
 * pair through the read-only wifiStateLiveData.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.blankj.utilcode.util.ProcessUtils

class DecoWifiStateReceiver : BroadcastReceiver() {

    /**
     * first holds WifiUtil.checkIsNormalNet(); second is true when the value from
     * checkWifiConnect() is in WifiUtil.cameraArray.
     */
    private val wifiStateMutableLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    val wifiStateLiveData: LiveData<Pair<Boolean, Boolean>> = wifiStateMutableLiveData

    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                val name = ProcessUtils.getCurrentProcessName()
                // Processes whose name contains "push" post nothing.
                if (name.contains("push").not()) {
                    val netIsOn = WifiUtil.checkIsNormalNet()
                    val isCamera = WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect())
                    // postValue can be called from any thread.
                    wifiStateMutableLiveData.postValue(Pair(netIsOn, isCamera))
                }
            }
        } catch (ex: Exception) {

        }
    }
}
