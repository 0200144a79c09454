/*
 * Shows one help article in a web view and lets the page call native code through a JavaScript
 * bridge. The web view is built on the first resume only. The page passes a JSON string to
 * postEvent on the object registered as "JavaScriptAPI". WebEvent parses out the action, params
 * and callback and hands them to the webEvent lambda, which shows a toast, opens customer service,
 * copies a link or reports whether an action is supported. Replies go back through
 * invokeJsCallback, and onDestroy undoes loadWebView's setup before destroying the view.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.PreEnv
import com.telveza.vrhouse.decorate.data.ProEnv
import com.telveza.vrhouse.decorate.data.TestEnv
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgHelpQuestionBinding
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.web.XWebView
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.getStringParameters
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class QuestionFragment : Hilt_QuestionFragment(R.layout.frg_help_question) {

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgHelpQuestionBinding.bind(fragment.requireView())
    }
    private var mWebView: XWebView? = null
    private var clipboard: ClipboardManager? = null
    /**
     * Only this list answers checkFunExist, so a branch added to webEvent's when is reported as
     * missing until its name is added here too.
     */
    private val funList = listOf("showToast", "jumpCustomerService", "checkFunExist", "copyLink")

    /**
     * Posting moves the script onto the web view's own thread, because bridge methods such as
     * postEvent are called off the main thread. Nothing runs once onDestroy has set mWebView to
     * null.
     */
    private fun evaluateJavascript(jsAction: String) {
        mWebView?.let { wv ->
            wv.post {
                wv.evaluateJavascript(jsAction, null)
            }
        }
    }

    private fun invokeJsCallback(callback: String?, arg: String) {
        if (callback.isNullOrBlank()) {
            return
        }
        // The script splits the callback name on dots and walks it from window, so "app.cb"
        // resolves window.app.cb, and it calls the result only if it is a function.
        // JSONObject.quote turns both values into JS string literals, so quotes in them stay
        // string content.
        evaluateJavascript(
            "javascript:(function(n,v){var f=n.split('.').reduce(function(o,k){return o==null?o:o[k]},window);" +
                    "if(typeof f==='function'){f(v)}})(${JSONObject.quote(callback)},${JSONObject.quote(arg)})"
        )
    }

    private fun copyToClipboard(clipData: ClipData) {
        // The clipboard service is looked up once and kept in clipboard for later copies.
        if (clipboard == null) {
            clipboard =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
        clipboard?.setPrimaryClip(clipData)
    }

    /**
     *
     *   主要Web事件参数
     *
     */
    class WebEvent(val func: (action: String, params: JSONObject?, callback: String?) -> Unit) {
        @Suppress("SpellCheckingInspection")
        @JavascriptInterface
        fun postEvent(event: String) {
            logd("postEvent $event")
            try {
                val eventJson = JSONObject(event)
                val action = eventJson.getString("action")
                val jsCb = if (eventJson.has("callback") && !eventJson.isNull("callback")) {
                    eventJson.getString("callback")
                } else {
                    null
                }
                val params = if (eventJson.has("params") && !eventJson.isNull("params")) {
                    eventJson.getJSONObject("params")
                } else {
                    null
                }
                func(action, params, jsCb)
            } catch (e: Exception) {
                loge(e, "postEvent 解析错误")
            }
        }
    }

    /**
     * Dispatches on the action string, and any action not matched here is ignored.
     */
    private val webEvent = WebEvent { action, params, jsCb ->
        when (action) {
            "showToast" -> {
                if (params != null) {
                    try {
                        // getString throws when toastMsg is absent, and the empty catch then skips
                        // the toast.
                        params.getString("toastMsg")?.apply {
                            showGrayCardToast(this)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            "jumpCustomerService" -> {
                this.gotoCustomerLink()
            }
            "checkFunExist" -> {
                // funName stays empty when params or the key is missing, which makes the answer
                // false.
                var funName = ""
                try {
                    if (params != null) {
                        params.getString("funName")?.apply {
                            funName = this
                        }
                    }
                } catch (_: Exception) {
                }
                val isFunExist = if (funName.isNotBlank()) {
                    funList.contains(funName)
                } else {
                    false
                }
                // For example, funName "copyLink" sends the string "true" to the page's callback,
                // and "foo" sends "false".
                invokeJsCallback(jsCb, isFunExist.toString())
            }
            "copyLink" -> {
                // Nothing is copied unless params carries a link key.
                if (params?.has("link") == true) {
                    val data = ClipData.newPlainText("SampleApp", params.getString("link"))
                    this.copyToClipboard(data)
                }
            }
        }
    }

    private fun gotoCustomerLink() {
        val bundle = Bundle().apply {
            putString("url", WebUrlHandle.customerServiceLink)
        }
        // Opens ShowWebActivity with the customer service url in the bundle and the current user's
        // refresh token.
        ShowWebActivity.jump2WebShow(
            requireActivity(),
            User.currentUser.userRefreshToken,
            bundle
        )
    }

    override fun onResume() {
        super.onResume()
        // afterView sets binding.view, so this guard runs setup on the first resume only and does
        // not add a second web view later.
        if (binding.view == null) {
            afterView()
        }
    }

    fun backAction() {
        findNavController().navigateUp()
    }

    private fun afterView() {
        binding.view = this
        addBackAction {
            backAction()
        }
        loadWebView()
    }

    override fun onDestroy() {
        // The page is blanked, its history cleared and the bridge removed before the view is
        // detached and destroyed. Nulling mWebView then makes later evaluateJavascript calls do
        // nothing.
        mWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mWebView?.clearHistory()
        mWebView?.removeJavascriptInterface("JavaScriptAPI")
        binding.wvContainer.removeView(mWebView)
        mWebView?.destroy()
        mWebView = null
        super.onDestroy()
    }

    private fun loadWebView() {
        // A new web view is made on each call, and the guard in onResume keeps that to a single
        // call.
        mWebView = XWebView(requireContext())
        // The host depends on the environment, and any environment not listed uses the dev host.
        // Then the article path and the "id" parameter are added, so id 42 yields host +
        // "/liveDecoHelp/HelpArticlePage/Article/42".
        val url = buildString {
            append(
                when (DecorateRetrofitClient.env) {
                    is ProEnv -> "https://decogateway.example"
                    is TestEnv -> "https://decogateway-test.example"
                    is PreEnv -> "https://decogateway-hotfix.example"
                    else -> "https://decogateway-dev.example"
                }
            )
            append("/liveDecoHelp/HelpArticlePage/Article/")
            append(getStringParameters("id"))
        }
        logd("showWeb url=$url")
        binding.wvContainer.addView(mWebView)
        // The interface is added before loadUrl so the page's scripts can see JavaScriptAPI;
        // onDestroy removes it under the same name.
        mWebView?.addJavascriptInterface(webEvent, "JavaScriptAPI")
        mWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mWebView?.loadUrl(url)
    }
}
