/*
 * Exposes methods to page JavaScript through @JavascriptInterface and forwards each one to the
 * JavaScriptCallback supplied by the host. Most calls pass through unchanged. postEvent instead
 * takes one JSON string, pulls out action plus optional params and callback name, and passes them
 * on as typed values. WebView calls these methods on a background thread, so implementations must
 * switch to the main thread before touching UI.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.webkit.JavascriptInterface
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import org.json.JSONException
import org.json.JSONObject

class JavaScriptAPI(val callback: JavaScriptCallback) {

    /**
     * Only backToApp and modifyHouseInfo have no default body, so implementers must provide those
     * two; the rest do nothing unless overridden.
     */
    interface JavaScriptCallback {
        /**
         * 返回app
         */
        fun backToApp()

        /**
         * 重新拍摄
         */
        fun reTake() {}

        /**
         * 上传房源
         */
        fun uploadProperty() {}

        /**
         * 选择房源
         */
        fun selectedProperty(url: String) {}

        /**
         * 一键呼叫
         */
        fun callUp(type: Int) {}

        fun modifyHouseInfo(name: String, content: String)

        /**
         * 给web晒发送户型列表
         */
        fun getNativeRoomList() {}

        @Throws(JSONException::class)
        fun postEvent(action: String, params: JSONObject?, callback: String?) {}
    }

    @JavascriptInterface
    fun backToApp() {
        logd("!postEvent backToApp")
        callback.backToApp()
    }

    @JavascriptInterface
    fun reTake() {
        callback.reTake()
    }

    @JavascriptInterface
    fun uploadProperty() {
        callback.uploadProperty()
    }

    @JavascriptInterface
    fun selectedProperty(url: String) {
        callback.selectedProperty(url)
    }

    @JavascriptInterface
    fun callUp(type: Int) {
        callback.callUp(type)
    }

    @JavascriptInterface
    fun modifyHouseInfo(name: String, content: String) {
        callback.modifyHouseInfo(name, content)
    }

    @JavascriptInterface
    fun getNativeRoomList() {
        callback.getNativeRoomList()
    }

    /**
     * Example: {"action":"share","params":{"a":1}} gives a null callback and params holding a. A
     * missing action, or params that is not an object, throws, and the whole event is dropped
     * after logging.
     */
    @JavascriptInterface
    fun postEvent(event: String) {
        logd(event)
        try {
            val json = JSONObject(event)
            val action = json.getString("action")
            // has plus isNull turns both a missing key and an explicit JSON null into Kotlin null;
            // getString alone would throw when the key is absent.
            val callback = if (json.has("callback") && !json.isNull("callback")) json.getString("callback") else null
            val params = if (json.has("params") && !json.isNull("params")) json.getJSONObject("params") else null
            // this.callback is needed because the local val callback shadows the property.
            this.callback.postEvent(action, params, callback)
        } catch (e: Exception) {
            loge(e, "postEvent 解析错误")
        }

    }

}
