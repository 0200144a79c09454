// Stand-in for the Tencent X5 SDK's WebResourceRequest: the request of a navigation, as the
// stand-in WebView hands it on from android.webkit.WebResourceRequest.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();
}
