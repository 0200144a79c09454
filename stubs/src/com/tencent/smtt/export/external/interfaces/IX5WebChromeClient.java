// Stand-in for the Tencent X5 SDK's IX5WebChromeClient: only its CustomViewCallback, which the
// stand-in WebView hands on from android.webkit.WebChromeClient.CustomViewCallback.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
