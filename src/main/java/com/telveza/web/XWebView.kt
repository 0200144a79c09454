/*
 * Sets up a full-size web view that wires page permission requests, file pickers, dial links and
 * navigation to host handlers, and stores a per-device identifier in each page's localStorage. The
 * chrome client turns file-chooser requests into calls to takeFileAction, which the host sets. The
 * view client answers tel: links with the dialer and loads all other links in the same view. When
 * each page starts, it writes an identifier to localStorage. That identifier comes from ANDROID_ID
 * through getUniqueID, or from build fields and the serial through getUUID, depending on the SDK
 * level.
 */
package com.telveza.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ralmedex.stone.utils.logd
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.util.UUID

class XWebView(context: Context) : WebView(context) {

    /**
     * Set by the host to show a picker. The host must deliver the chosen Uris through the
     * callback. The Boolean is true when the page's accept types mention "image".
     */
    var takeFileAction: ((ValueCallback<Array<Uri>>, Boolean) -> Unit)? = null

    init {
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        setWebChromeClient(object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                "02webDebug onPermissionRequest".logd()
                request?.grant(request.resources)
            }

            override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                // Tells the web view the custom view is hidden right after super shows it, so
                // full-screen content is dismissed at once.
                callback?.onCustomViewHidden()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                "02web  takeFile ${fileChooserParams?.acceptTypes?.toSet()} ".logd()
                "02web  takeFile ${fileChooserParams?.acceptTypes?.toSet()?.toString()?.contains("image")} ".logd()
                takeFileAction?.invoke(
                    filePathCallback ?: return true,
                    fileChooserParams?.acceptTypes?.toSet()?.toString()?.contains("image") ?: false
                )
                // Returning true tells the view the chooser is handled here, so no built-in picker
                // opens.
                return true
            }
        })
        // 渲染进程优先级 2，切到后台时不降低
        setRendererPriorityPolicy(2, false)

        setWebViewClient(object : WebViewClient() {
            // A null request returns false, which leaves loading to the view itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request == null) {
                    return false
                }
                val url = request.url.toString()
                try {
                    if (url.startsWith("tel:")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_DIAL
                        intent.data = Uri.parse(url)
                        // NEW_TASK is needed because the view's context may not be an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this@XWebView.context.startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    // If starting the dialer throws, for example because no app handles
                    // ACTION_DIAL, false hands the URL back to the view.
                    return false
                }
                // Every non-tel URL is loaded into the same view and reported as handled, so links
                // do not leave the app.
                view?.loadUrl(url)
                return true
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                // Uses the build-and-serial UUID when either the app's target SDK or the device is
                // below Q. Only when both are Q or later does it use the ANDROID_ID-based id.
                val deviceId = if (context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.Q || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    getUUID()
                } else {
                    getUniqueID(context)
                }
                // Runs on every page start. Both id sources return UUID text made only of hex
                // digits and dashes, so it fits inside the single-quoted JavaScript string.
                webView?.evaluateJavascript(
                    "window.localStorage.setItem('DeviceIdentity','$deviceId');",
                    null
                )
            }
        })


        settings.apply {
            safeBrowsingEnabled = true//是否开启安全浏览
            javaScriptEnabled = true
            defaultTextEncodingName = "GBK"//设置编码格式
            cacheMode = WebSettings.LOAD_NO_CACHE//不使用缓存

            textZoom = 100//文字缩放百分比
            domStorageEnabled = true//是否开启本地DOM存储。
            databaseEnabled = true//是否开启数据库形式存储。
            allowFileAccess = true//是否允许访问文件。
            loadsImagesAutomatically = true//是否自动加载网络图片。
            allowContentAccess = true//允许访问ContentProvider
            allowFileAccessFromFileURLs = true//是否允许通过file url加载的Javascript读取其他的本地内容
            allowUniversalAccessFromFileURLs = true//允许通过file url加载的Javascript读取其他来源的内容
            loadWithOverviewMode = true//是否使用预览模式加载界面。
            useWideViewPort = true//是否使用宽视窗。
            javaScriptCanOpenWindowsAutomatically = true
        }

    }

    /**
     * Turns ANDROID_ID into a name-based UUID, so the same ANDROID_ID always maps to the same id.
     * Falls back to getUUID, and then to a random UUID.
     */
    private fun getUniqueID(context: Context): String {
        var id: String? = null

        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // Skips a null or empty ANDROID_ID and the value held in MANUFACTURER_SPECIAL.
        if (androidId?.isNotEmpty() == true && androidId != MANUFACTURER_SPECIAL) {
            try {
                id = UUID.nameUUIDFromBytes(androidId.toByteArray(charset("utf8"))).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (id.isNullOrEmpty()) {
            id = getUUID()
        }
        // getUUID returns UUID text, so this random fallback only guards the case where that
        // result is empty.
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
        }
        // id is non-null here because each branch above leaves it set to a non-empty string.
        return id!!
    }


    /**
     * Builds a 15-character digit string: "35" followed by 13 digits, each a build field's length
     * modulo 10. For example, BRAND "google" has length 6 and adds '6'.
     */
    private fun getUUID(): String {
        val deviceId: String = StringBuilder().apply {
            append("35")
            append(Build.BOARD.length % 10)
            append(Build.BRAND.length % 10)
            append((Build.CPU_ABI?.length ?: 0) % 10)
            append(Build.DEVICE.length % 10)
            append(Build.DISPLAY.length % 10)
            append(Build.HOST.length % 10)
            append(Build.ID.length % 10)
            append(Build.MANUFACTURER.length % 10)
            append(Build.MODEL.length % 10)
            append(Build.PRODUCT.length % 10)
            append(Build.TAGS.length % 10)
            append(Build.TYPE.length % 10)
            append(Build.USER.length % 10)
        }.toString()

        // Build.getSerial throws when the app lacks permission, which gives "serial". Above Q,
        // "unknown" is used without asking.
        val serial: String = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            try {
                Build.getSerial()
            } catch (e: Exception) {
                "serial"
            }
        } else {
            "unknown"
        }

        // Each 32-bit hashCode is sign-extended into one half of the UUID, so the same build
        // fields and serial always give the same id.
        return UUID(deviceId.hashCode().toLong(), serial.hashCode().toLong()).toString()
    }

    companion object {
        private const val MANUFACTURER_SPECIAL = "9774d56d682e549c"
    }
}
