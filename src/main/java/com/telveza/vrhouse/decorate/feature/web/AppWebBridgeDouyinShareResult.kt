/*
 * Reports the outcome of a Douyin video share to the web page by calling its
 * onShareVideoToDouyinResult handler, if one exists, with 'success' or 'failure'. A failure also
 * shows failureMsg as a card toast.
 */
package com.telveza.vrhouse.decorate.feature.web

import com.telveza.widget.showCardToast

internal object AppWebBridgeDouyinShareResult: (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, failureMsg: String) {
        if (success) {
            AppWebBridge.evaluateJavascript("javascript:if(onShareVideoToDouyinResult){onShareVideoToDouyinResult('success')}")
        } else {
            AppWebBridge.evaluateJavascript("javascript:if(onShareVideoToDouyinResult){onShareVideoToDouyinResult('failure')}")
            showCardToast(failureMsg)
        }
    }
}
