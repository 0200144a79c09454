/*
 * Reports a video-share result to the web page: it posts to the web view a call to the page's
 * onShareVideoToDouyinResult with 'success' or 'failure', which runs only if the page defines that
 * function.
 */
package com.telveza.vrhouse.decorate.feature.web

import com.telveza.widget.showCardToast

class ShareVideoResultCallback(private val activity: ShowWebWithBackActivity) :
    (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, data: String) {
        if (success) {
            activity.mWebView?.post {
                activity.mWebView?.evaluateJavascript(
                    "javascript:if(onShareVideoToDouyinResult){onShareVideoToDouyinResult('success')}", null
                )
            }
        } else {
            activity.mWebView?.post {
                activity.mWebView?.evaluateJavascript(
                    "javascript:if(onShareVideoToDouyinResult){onShareVideoToDouyinResult('failure')}", null
                )
            }
            // Only failures show the message text to the user.
            data.showCardToast()
        }
    }
}
