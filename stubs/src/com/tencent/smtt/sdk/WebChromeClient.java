// Stand-in for the Tencent X5 SDK's WebChromeClient: the callbacks the app overrides; the stand-in
// WebView calls them from the android.webkit.WebChromeClient it installs on the system WebView.
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

public class WebChromeClient {

    public void onPermissionRequest(PermissionRequest request) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    /** Returning false leaves the chooser unhandled, and the page gets no file. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    public abstract static class FileChooserParams {
        /** The MIME types the page's file input accepts, e.g. "image/*". */
        public abstract String[] getAcceptTypes();
    }
}
