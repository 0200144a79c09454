// Stand-in for the Tencent X5 SDK's WebViewClient: the callbacks the app overrides; the stand-in
// WebView calls them from the android.webkit.WebViewClient it installs on the system WebView.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient {

    /** Returning false lets the WebView load the URL itself. */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }
}
