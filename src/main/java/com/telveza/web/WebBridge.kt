/*
 * A base class of hooks that subclasses override, most of them empty. It holds weak references to
 * an X5WebActivity and an XWebView, so it can finish the page or run script without keeping either
 * alive.
 */
package com.telveza.web

import android.content.Intent

import java.lang.ref.WeakReference

open class WebBridge {
    open var javaScriptAPI: JavaScriptAPI? = null
    open fun onActCreate() {
        //子类重写
    }

    open fun initBlueTooth() {
        //子类重写
    }

    var actWeakReference: WeakReference<X5WebActivity>? = null
    open fun translateIntent(intent: Intent) {
        //子类重写
    }

    open fun backAction() {
        actWeakReference?.get()?.finish()
    }

    var webWeakReference: WeakReference<XWebView>? = null
    /**
     * Posts to the view's queue so the script runs on its thread; it does nothing once the
     * reference is unset or cleared.
     */
    fun evaluateJavascript(jsAction: String) {
        webWeakReference?.get()?.also {
            it.post {
                it.evaluateJavascript(jsAction, null)
            }
        }
    }

    open fun onDestroy() {
        //子类重写
    }

    open fun onResume() {
        //子类重写
    }
}
