package com.telveza.vrhouse.decorate.feature.web

class DownloadResultCallback(
    private val name: String, private val activity: ShowWebWithBackActivity
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, data: String) {
        // Escape the name so it stays inside the JS string literal
        val safeName = name.replace("\\", "\\\\").replace("'", "\\'")
        // success goes in as a bare JS boolean, so for it's.png this becomes
        // onDownloadResult('it\'s.png',true).
        val jsStr = "javascript:if(onDownloadResult){onDownloadResult('${safeName}',${success})}"
        activity.mWebView?.post { activity.mWebView?.evaluateJavascript(jsStr, null) }
    }
}
