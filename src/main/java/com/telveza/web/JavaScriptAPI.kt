package com.telveza.web

import android.webkit.JavascriptInterface

open class JavaScriptAPI {
    /**
     * A page's event, as JSON (action, params, callback); the app's bridge handles it.
     */
    @JavascriptInterface
    open fun postEvent(event: String) {
    }
}
