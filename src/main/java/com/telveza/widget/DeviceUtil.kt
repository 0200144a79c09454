/*
 * Converts between dp, sp and pixels and reads the screen size, each call using the display
 * metrics of whatever Utils.getTopActivityOrApp returns at that moment. It can also keep a looper
 * waking with a recurring idle handler, and look up a process name by pid.
 */
package com.telveza.widget

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import android.util.DisplayMetrics
import com.ralmedex.stone.utils.Utils

object DeviceUtil {
    fun dip2px(dpValue: Float): Int {
        val scale = Utils.getTopActivityOrApp().resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28.0, so 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(pxValue: Float): Int {
        val scale = Utils.getTopActivityOrApp().resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun px2sp(pxValue: Float): Int {
        val fontScale = Utils.getTopActivityOrApp().resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    fun sp2px(spValue: Float): Int {
        val fontScale = Utils.getTopActivityOrApp().resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun getDensity(): Float {
        return Utils.getTopActivityOrApp().resources.displayMetrics.density
    }

    val screenW: Int
        get() {
            val dm: DisplayMetrics = Utils.getTopActivityOrApp().resources.displayMetrics
            return dm.widthPixels
        }
    val screenH: Int
        get() {
            val dm: DisplayMetrics = Utils.getTopActivityOrApp().resources.displayMetrics
            return dm.heightPixels
        }

    fun flushStackLocalLeaks(looper: Looper?) {
        if (looper == null) return
        val handler = Handler(looper)
        handler.post(Runnable {
            // Looper(主线程的消息机制)
            Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
                // Each time the queue goes idle, an empty message is queued 100ms later, which
                // wakes the looper again and keeps the cycle running.
                handler.sendMessageDelayed(
                    handler.obtainMessage(),
                    100
                )
                //返回 TRUE，会一直存在
                // 返回 FALSE，一次性
                true
            })
        })
    }

    fun getProcessName(cxt: Context, pid: Int): String? {
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns null when the list is unavailable, and also when no entry has the given pid.
        val runningApps = am.runningAppProcesses ?: return null
        for (procInfo in runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }
}
