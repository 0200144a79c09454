/*
 * Receives in-app broadcasts and turns each recognized action into either a LiveData post or a
 * direct call into EventHandle. Delete, refresh, router, share and mini-program actions post to
 * the shared MutableLiveData fields, which observers elsewhere read. Login, token-refresh and
 * web-exist actions go to EventHandle. The render-success action opens
 * RenderSuccessNotificationActivity over the current top screen, but only in the process that
 * getTopProcess reports. register must run before any event can arrive, and unregister removes the
 * same singleton instance.
 */
package com.telveza.vrhouse.decorate.feature.help

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.telveza.vrhouse.decorate.feature.home.RenderSuccessNotificationActivity
import com.telveza.web.X5WebActivity
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.blankj.utilcode.util.ProcessUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd

//数据同步用的映射关系 解决和项目的混乱度 减少工作量 如果项目中有其他地方发送广播 请与之保持一致 切记、切记、切记
const val EVENT_DELETE = "event.delete"

//刷新列表广播事件
const val EVENT_REFRESH_LIST = "event.refresh.list"

//web路由跳转
const val EVENT_HOME_ROUTER = "event.home.router"

//分享
const val EVENT_COMMUNITY_SHARE = "event.community.share"

/**
 * Unlike most actions here, this one posts no LiveData value and only calls
 * EventHandle.delayStartWeb.
 */
const val EVENT_WEB_EXIST = "event.web.exist"

//小程序路由跳转
const val EVENT_MINI_PROGRAM = "event.community.mini_program"

//渲染成功
const val EVENT_APP_RENDER_SUCCESS = "event.app.render_success"


/**
 * A singleton object, so registerReceiver and unregisterReceiver get the same instance and every
 * observer shares one set of LiveData fields.
 */
object LocalEventReceiver : BroadcastReceiver() {
    /**
     * Gets the packageId from a delete broadcast; a delete broadcast without packageId posts to
     * deleteSpaceEvent instead.
     */
    val deleteEvent = MutableLiveData<String>()
    /**
     * Gets the spaceId of a delete broadcast that had no packageId, or 0 when the spaceId extra is
     * also missing.
     */
    val deleteSpaceEvent = MutableLiveData<Int>()
    /**
     * The value is the receive time in milliseconds; the refresh broadcast carries no other
     * payload.
     */
    val refreshEvent = MutableLiveData<Long>()
    val routerEvent = MutableLiveData<String>()
    val miniProgramRouterEvent = MutableLiveData<String>()
    /**
     * Like refreshEvent, this posts the receive time, because the share action has no payload of
     * its own.
     */
    val shareEvent = MutableLiveData<Long>()

    override fun onReceive(context: Context?, intent: Intent?) {
        logd("LocalEventReceiver$this $intent")
        // A null intent or a null action ends handling without any effect.
        intent ?: return
        val action = intent.action ?: return
        when (action) {
            EVENT_DELETE -> {
                val packageId = intent.getStringExtra("packageId")
                if (packageId != null) {
                    // postValue hands the value to the main thread asynchronously; if several
                    // posts happen before it runs, observers see only the last one.
                    deleteEvent.postValue(packageId)
                } else {
                    // This is the fallback when packageId is absent; a missing spaceId extra posts
                    // 0.
                    val spaceId = intent.getIntExtra("spaceId", 0)
                    deleteSpaceEvent.postValue(spaceId)
                }
            }

            EVENT_REFRESH_LIST -> refreshEvent.postValue(System.currentTimeMillis())
            EVENT_HOME_ROUTER -> {
                // A missing routerUrl is posted as "" rather than null.
                val routerUrl = intent.getStringExtra("routerUrl") ?: ""
                routerEvent.postValue(routerUrl)
                // postValue has not been delivered yet at this point, so value may still show the
                // previous route.
                logd("LocalEventReceiver$this ${routerEvent.value.toString()}")

            }
            "event.login" -> {
                logd("LocalEventReceiver$this EVENT_JUMP_TO_LOGIN code=${intent.getStringExtra("code")} msg=${intent.getStringExtra("msg")}")
                // A missing code or msg extra is passed on as an empty string.
                EventHandle.jumpToLogin(intent.getStringExtra("code") ?: "", intent.getStringExtra("msg") ?: "")
            }
            "event.refresh_token" -> EventHandle.refreshToken()
            EVENT_COMMUNITY_SHARE -> shareEvent.postValue(System.currentTimeMillis())

            EVENT_WEB_EXIST -> EventHandle.delayStartWeb()
            EVENT_MINI_PROGRAM -> {
                val routerUrl = intent.getStringExtra("routerUrl") ?: ""
                miniProgramRouterEvent.postValue(routerUrl)
            }
            EVENT_APP_RENDER_SUCCESS -> {
                // Without a context nothing happens, because the process lookup needs the
                // ActivityManager.
                context?.let {
                    //有一个问题？ 如果某个web的栈不是top 怎么处理。 我这里默认的就是当当前展示的就是最上面的。其他全部不进行过多的处理

                    //当前的正在运行的进程名
                    val topProcess = getTopProcess(context)
                    logd("收到广播====>topProcess->${topProcess}====currentProcess->${ProcessUtils.getCurrentProcessName()}")
                    // The notification opens only when this process's name equals the one
                    // getTopProcess returns; otherwise the code only logs.
                    if (topProcess == ProcessUtils.getCurrentProcessName()) {

                        //当前展示的页面
                        val topActivityOrApp = Utils.getTopActivityOrApp()

                        //web进程中的页面不允许推送提醒时不弹框
                        if (topProcess.contains(":wv") && topActivityOrApp is X5WebActivity && !topActivityOrApp.pushAlertEnabled) {
                            // Reached when the top process name contains ":wv" and the top screen
                            // is an X5WebActivity whose pushAlertEnabled is false.
                            logd("收到广播====>topProcess->但是最上面的activity 是webView 或者不允许推送信息")

                            return
                        }
                        // This stops a second notification screen from stacking on one that is
                        // already shown.
                        if (topActivityOrApp is RenderSuccessNotificationActivity) {
                            logd("收到广播====>topProcess->但是最上面的activity 已经是渲染成功的activity了")
                            return
                        }

                        logd("渲染好了====>targetUrl->${intent.getStringExtra("targetUrl")}===coverImgUrl->${intent.getStringExtra("coverImgUrl")}")

                        // The orientation of the current screen is passed as extra_orientation to
                        // the screen being started.
                        val currentOrientation = topActivityOrApp.getResources().getConfiguration().orientation
                        logd("渲染好了====>当前页面的方向->$currentOrientation")

                        val notificationIntent = Intent(topActivityOrApp, RenderSuccessNotificationActivity::class.java)
                        // A missing extra turns into the text "null", because toString is called
                        // on a nullable String.
                        notificationIntent.putExtra("targetUrl", intent.getStringExtra("targetUrl").toString())
                        notificationIntent.putExtra("coverImgUrl", intent.getStringExtra("coverImgUrl").toString())
                        notificationIntent.putExtra("extra_orientation", currentOrientation)
                        // getTopActivityOrApp may return the application context, and starting an
                        // activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                        if (topActivityOrApp !is Activity) {
                            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        topActivityOrApp.startActivity(notificationIntent)
                    } else {
                        logd("收到广播====>topProcess->${topProcess}====currentProcess->${ProcessUtils.getCurrentProcessName()}")
                    }


                }
            }
        }
    }


    /**
     * onReceive also handles the literal actions event.login and event.refresh_token, which are
     * not in this list. They arrive only if LocalEventHelp.localEventKeyList contains them.
     */
    val appEventKeyList = listOf(
        EVENT_DELETE,
        EVENT_REFRESH_LIST,
        EVENT_HOME_ROUTER,
        EVENT_COMMUNITY_SHARE,
        EVENT_WEB_EXIST,
        EVENT_MINI_PROGRAM,
        EVENT_APP_RENDER_SUCCESS
    )

    /**
     * Builds one filter from LocalEventHelp's keys followed by appEventKeyList, then registers
     * this object with it.
     */
    fun register(context: Context) {
        val intentFilter = IntentFilter()
        LocalEventHelp.localEventKeyList.forEach { key ->
            intentFilter.addAction(key)
        }
        appEventKeyList.forEach { key ->
            intentFilter.addAction(key)
        }
        // RECEIVER_NOT_EXPORTED exists only from API 33. With it, broadcasts from other apps are
        // not delivered. Older versions require the sender to hold the app's own signature
        // permission (declared in the manifest), which other apps can't hold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, intentFilter, "${context.packageName}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException if this receiver is not registered on the
     * given context.
     */
    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }

    /**
     * Returns the first running process, in ActivityManager's list order, whose name contains the
     * package name, or "" if none does. No importance or foreground state is checked.
     */
    fun getTopProcess(context: Context): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcessInfoList = activityManager.getRunningAppProcesses()
        appProcessInfoList.forEach { appInfo ->
            if (appInfo.processName.contains(context.packageName)) {
                return appInfo.processName
            }
        }
        return ""
    }
}
