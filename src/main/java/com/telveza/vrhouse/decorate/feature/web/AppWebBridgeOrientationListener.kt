/*
 * Passes device orientation changes from an X5WebActivity on to AppWebBridge. The throttle
 * timestamp and the last orientation are kept on AppWebBridge, not on the listener.
 */
package com.telveza.vrhouse.decorate.feature.web

import com.telveza.web.X5WebActivity
import com.ralmedex.stone.utils.logi

class AppWebBridgeOrientationListener(activity: X5WebActivity) : android.view.OrientationEventListener(activity) {

    override fun onOrientationChanged(orientation: Int) {
        logi("02web orientation=$orientation")

        // 每秒最多上报一次方向变化
        val checkTime = System.currentTimeMillis()
        // Reports at most once per 1000 ms. With the last check at 5000 ms, an event at 5800 is
        // dropped, and one at 6001 updates lastOrientation and posts it. The raw value is 0 to 359
        // degrees, or -1 when the device lies flat.
        if (checkTime - AppWebBridge.lastCheckOrientationTime > 1000) {
            AppWebBridge.lastCheckOrientationTime = checkTime
            AppWebBridge.lastOrientation = AppWebBridge.calOrientation(orientation)
            AppWebBridge.postOrientation()
        }
    }

}
