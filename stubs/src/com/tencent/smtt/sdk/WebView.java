// Stand-in for the Tencent X5 SDK's WebView: a FrameLayout holding an android.webkit.WebView that
// does the loading, scripting and rendering; the X5 clients and settings are handed on to it.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

/**
 * Wraps one full-size system WebView; each client setter keeps the X5 client for its getter and
 * installs an adapter that turns system callback arguments into X5 types.
 */
public class WebView extends FrameLayout {
    private final android.webkit.WebView systemWebView;
    private final WebSettings settings;
    private WebChromeClient webChromeClient;
    private WebViewClient webViewClient;

    public WebView(Context context) {
        super(context);
        systemWebView = new android.webkit.WebView(context);
        addView(systemWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        settings = new WebSettings(systemWebView.getSettings());
    }

    public WebSettings getSettings() {
        return settings;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void setWebChromeClient(final WebChromeClient client) {
        webChromeClient = client;
        if (client == null) {
            systemWebView.setWebChromeClient(null);
            return;
        }
        // Only these three callbacks reach the client; X5 also delivers others, such as progress
        // and title changes, which this stub drops.
        systemWebView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onPermissionRequest(android.webkit.PermissionRequest request) {
                client.onPermissionRequest(new PermissionRequest(request));
            }

            @Override
            public void onShowCustomView(View view, final CustomViewCallback callback) {
                client.onShowCustomView(view, callback::onCustomViewHidden);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView,
                    final android.webkit.ValueCallback<Uri[]> filePathCallback,
                    final FileChooserParams fileChooserParams) {
                return client.onShowFileChooser(WebView.this, filePathCallback::onReceiveValue,
                        new WebChromeClient.FileChooserParams() {
                            @Override
                            public String[] getAcceptTypes() {
                                return fileChooserParams.getAcceptTypes();
                            }
                        });
            }
        });
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebViewClient(final WebViewClient client) {
        webViewClient = client;
        if (client == null) {
            systemWebView.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        // Only URL overrides and page starts reach the client, unlike X5, which also reports page
        // finishes and load errors.
        systemWebView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
                    final android.webkit.WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(WebView.this, request::getUrl);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }
        });
    }

    public void loadUrl(String url) {
        systemWebView.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
            String historyUrl) {
        systemWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        systemWebView.evaluateJavascript(script, resultCallback);
    }

    public void addJavascriptInterface(Object object, String name) {
        systemWebView.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        systemWebView.removeJavascriptInterface(name);
    }

    public String getUrl() {
        return systemWebView.getUrl();
    }

    public void clearHistory() {
        systemWebView.clearHistory();
    }

    public void setRendererPriorityPolicy(int rendererRequestedPriority, boolean waivedWhenNotVisible) {
        systemWebView.setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible);
    }

    /** True: pages run in the core this SDK provides (here the system WebView), as QbSdk reports. */
    public boolean isX5Core() {
        return QbSdk.canLoadX5(getContext());
    }

    public void destroy() {
        removeView(systemWebView);
        systemWebView.destroy();
    }
}
