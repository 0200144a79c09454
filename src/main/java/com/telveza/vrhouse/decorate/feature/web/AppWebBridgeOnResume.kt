/*
 * When the app comes back to the foreground, tells the web page that a pending share happened, and
 * in dev or test environments shows the X5 kernel version. The pending share type is read from
 * AppWebBridge and cleared there.
 */
package com.telveza.vrhouse.decorate.feature.web

import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.SPUtil
import com.tencent.smtt.sdk.QbSdk

/**
 * app进入前台时回调到web
 */
internal class AppWebBridgeOnResume {

    fun execute() {
        if (AppWebBridge.shareType != null) {
            AppWebBridge.evaluateJavascript("javascript:if(onShared){onShared('true','${AppWebBridge.shareType}')}")
            // Clearing shareType makes each share report only once; a later resume with no new
            // share sends nothing.
            AppWebBridge.shareType = null
        }

        val env = SPUtil.getString("env", "")
        // env comes from shared preferences and defaults to empty, so the toast appears only when
        // dev or test is stored, and only while the activity reference is still alive.
        if (env == "dev" || env == "test") {
            AppWebBridge.actWeakReference?.get()?.let {
                val version = QbSdk.getTbsVersion(it)
                showCardToast("${version}")
            }
        }
    }

}
