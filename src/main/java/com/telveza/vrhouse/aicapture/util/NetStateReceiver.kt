/*
 * Reacts to connectivity-change broadcasts by switching cloud AI processing in GyrosJavaWorker. It
 * is turned off when the current Wi-Fi is one listed in WifiUtil.cameraArray. For any other result
 * it is turned on and the upload tasks are reloaded.
 */
package com.telveza.vrhouse.aicapture.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.blankj.utilcode.util.ProcessUtils

class NetStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        try {
            val action = intent.action
            if (action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val processName = ProcessUtils.getCurrentProcessName()
                // A process whose name contains "pushcore" ignores the broadcast, so only the
                // other processes change the worker's state.
                if (processName.contains("pushcore")) {
                    return
                }
                val wifi = WifiUtil.checkWifiConnect()
                if (WifiUtil.cameraArray.contains(wifi)) {
                    Log.e("ayden", "相机wifi")
                    GyrosJavaWorker.setCloudAiEnabled(false)
                } else {
                    Log.e("ayden", "正常wifi")
                    GyrosJavaWorker.setCloudAiEnabled(true)
                    //有网时，重新拉取upload
                    GyrosJavaWorker.reloadTasks()
                }
            }
        } catch (e: Exception) {
        }
    }
}
