/*
 * Tells the web page how a named download ended by calling its onDownloadResult handler.
 */
package com.telveza.vrhouse.decorate.feature.web

internal class AppWebBridgeDownloadResult(private val name: String): (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, msg: String) {
        // $success is written as a bare true or false, so the page gets a boolean, while name is
        // wrapped in single quotes as a string.
        AppWebBridge.evaluateJavascript("javascript:if(onDownloadResult){onDownloadResult('$name',$success)}")
    }
}
