// Stand-in for the Tencent X5 SDK's ValueCallback: the same contract as android.webkit's, which it
// extends, so the system WebView can deliver values to it directly.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
