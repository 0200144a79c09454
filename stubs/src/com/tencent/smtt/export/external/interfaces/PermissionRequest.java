// Stand-in for the Tencent X5 SDK's PermissionRequest: wraps the android.webkit.PermissionRequest
// that the system WebView raises, so granting here grants the page's request.
package com.tencent.smtt.export.external.interfaces;

public class PermissionRequest {
    private final android.webkit.PermissionRequest request;

    public PermissionRequest(android.webkit.PermissionRequest request) {
        this.request = request;
    }

    /** The resources the page asks for (video capture, audio capture, ...). */
    public String[] getResources() {
        return request.getResources();
    }

    public void grant(String[] resources) {
        request.grant(resources);
    }
}
