// Stand-in for the Tencent X5 SDK's WebSettings: every setting is read from and written to the
// android.webkit.WebSettings of the system WebView that the stand-in WebView wraps.
package com.tencent.smtt.sdk;

/**
 * Each getter and setter passes straight through to the wrapped system settings, so defaults and
 * accepted values are those of android.webkit.WebSettings, not the X5 core's.
 */
public class WebSettings {
    /** Same value as android.webkit.WebSettings.LOAD_NO_CACHE. */
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public boolean getSafeBrowsingEnabled() { return settings.getSafeBrowsingEnabled(); }
    public void setSafeBrowsingEnabled(boolean enabled) { settings.setSafeBrowsingEnabled(enabled); }

    public boolean getJavaScriptEnabled() { return settings.getJavaScriptEnabled(); }
    public void setJavaScriptEnabled(boolean enabled) { settings.setJavaScriptEnabled(enabled); }

    public String getDefaultTextEncodingName() { return settings.getDefaultTextEncodingName(); }
    public void setDefaultTextEncodingName(String encoding) { settings.setDefaultTextEncodingName(encoding); }

    public int getCacheMode() { return settings.getCacheMode(); }
    public void setCacheMode(int mode) { settings.setCacheMode(mode); }

    public int getTextZoom() { return settings.getTextZoom(); }
    public void setTextZoom(int textZoom) { settings.setTextZoom(textZoom); }

    public boolean getDomStorageEnabled() { return settings.getDomStorageEnabled(); }
    public void setDomStorageEnabled(boolean enabled) { settings.setDomStorageEnabled(enabled); }

    public boolean getDatabaseEnabled() { return settings.getDatabaseEnabled(); }
    public void setDatabaseEnabled(boolean enabled) { settings.setDatabaseEnabled(enabled); }

    public boolean getAllowFileAccess() { return settings.getAllowFileAccess(); }
    public void setAllowFileAccess(boolean allow) { settings.setAllowFileAccess(allow); }

    public boolean getLoadsImagesAutomatically() { return settings.getLoadsImagesAutomatically(); }
    public void setLoadsImagesAutomatically(boolean flag) { settings.setLoadsImagesAutomatically(flag); }

    public boolean getAllowContentAccess() { return settings.getAllowContentAccess(); }
    public void setAllowContentAccess(boolean allow) { settings.setAllowContentAccess(allow); }

    public boolean getAllowFileAccessFromFileURLs() { return settings.getAllowFileAccessFromFileURLs(); }
    public void setAllowFileAccessFromFileURLs(boolean flag) { settings.setAllowFileAccessFromFileURLs(flag); }

    public boolean getAllowUniversalAccessFromFileURLs() { return settings.getAllowUniversalAccessFromFileURLs(); }
    public void setAllowUniversalAccessFromFileURLs(boolean flag) { settings.setAllowUniversalAccessFromFileURLs(flag); }

    public boolean getLoadWithOverviewMode() { return settings.getLoadWithOverviewMode(); }
    public void setLoadWithOverviewMode(boolean overview) { settings.setLoadWithOverviewMode(overview); }

    public boolean getUseWideViewPort() { return settings.getUseWideViewPort(); }
    public void setUseWideViewPort(boolean use) { settings.setUseWideViewPort(use); }

    public boolean getJavaScriptCanOpenWindowsAutomatically() { return settings.getJavaScriptCanOpenWindowsAutomatically(); }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) { settings.setJavaScriptCanOpenWindowsAutomatically(flag); }

    public String getUserAgentString() { return settings.getUserAgentString(); }
    public void setUserAgentString(String ua) { settings.setUserAgentString(ua); }
}
