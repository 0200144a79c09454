/*
 * Sets up the capture stack once per process: initKF starts the capture SDK and Wi‑Fi helper,
 * optionally starts GyrosJavaWorker, and registers a network receiver except in processes whose
 * name contains "pushcore". The startGyrosWorker choice is kept in needGyrosWorker, and most later
 * calls reach the worker only when it is true, so initKF must run before them. preInit only
 * prepares PropertyDataUtil, while unInit and rebuildHouseTasks call the worker without that
 * check.
 */
package com.telveza.vrhouse.aicapture

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.aicapture.util.NetStateReceiver
import com.telveza.vrhouse.capture.CaptureSDK
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.blankj.utilcode.util.ProcessUtils
import com.ralmedex.stone.utils.logd

@SuppressLint("StaticFieldLeak")
object AICaptureSDK {
    /**
     * Created in initKF; unInit unregisters it only if it is non-null and the process name has no
     * "pushcore".
     */
    private var netReceiver: NetStateReceiver? = null
    /**
     * False until initKF runs, so the gated worker calls below do nothing before init.
     */
    private var needGyrosWorker = false
    /**
     * Set before any setup work and never reset, not even by unInit, so a second initKF returns at
     * once.
     */
    var hadInit = false

    fun initKF(context: Context, startGyrosWorker: Boolean) {
        if (hadInit)
            return
        hadInit = true
        CaptureSDK.initCaptureSDK(context)
        WifiUtil.init(context)
        needGyrosWorker = startGyrosWorker
        if (startGyrosWorker) {
            GyrosJavaWorker.initGyrosWorker()
        }
        netReceiver = NetStateReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        // Uses the same process-name test as unInit, so registration and unregistration stay
        // paired.
        if (!ProcessUtils.getCurrentProcessName().contains("pushcore"))//子进程不接受广播
            context.registerReceiver(netReceiver, intentFilter)
    }

    fun preInit(context: Context) {
        PropertyDataUtil.init(context)
    }

    fun checkRunStartGyrosWorker(){
        // Restarts the worker only when init asked for it and isStarted reports it stopped.
        if (needGyrosWorker && !GyrosJavaWorker.isStarted()) {
            GyrosJavaWorker.initGyrosWorker()
        }
    }

    fun requireGyrosWorkerPause() {
        if (needGyrosWorker) {
            GyrosJavaWorker.requirePause()
        }
        logd("GyrosJavaWorker requirePause")
    }

    fun outputLog(propertyId:String,level:Int,content:String,tag:String) {
        // When the worker was not requested, the log line is silently dropped.
        if (needGyrosWorker) {
            GyrosJavaWorker.outputLog(propertyId,level,content,tag)
        }
    }

    fun resumeGyrosWorker() {
        if (needGyrosWorker){
            GyrosJavaWorker.resume()
        }
        logd("GyrosJavaWorker resume")
    }

    fun changeNeedShowModel(value:Boolean) {
        if (needGyrosWorker){
            GyrosJavaWorker.changeNeedShowModel(value)
        }
    }

    fun removePropertyTasks(propertyId:String) {
        if (needGyrosWorker){
            GyrosJavaWorker.removeHouseTasks(propertyId)
        }
    }

    fun refreshAllTxtData(propertyId: String) {
        PropertyProcessor.createSingleViewData(propertyId)//刷新txt和posejson文件
        PropertyProcessor.refreshProcessDataAndViewData(propertyId)
    }

    fun unInit(context: Context) {
        // Pauses the worker even when needGyrosWorker is false, unlike requireGyrosWorkerPause.
        GyrosJavaWorker.requirePause()
        if (netReceiver != null && !ProcessUtils.getCurrentProcessName().contains("pushcore")) {
            context.unregisterReceiver(netReceiver)
        }
    }

    fun rebuildHouseTasks(houseId:String) {
        // Called with no needGyrosWorker check.
        GyrosJavaWorker.rebuildHouseTasks(houseId)
    }
}
