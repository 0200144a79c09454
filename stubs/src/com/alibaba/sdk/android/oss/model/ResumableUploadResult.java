// Stand-in for the Alibaba OSS SDK's ResumableUploadResult: the server's answer to an upload.
package com.alibaba.sdk.android.oss.model;

public class ResumableUploadResult {
    private final int statusCode;
    private final String eTag;
    private final String objectUrl;

    public ResumableUploadResult(int statusCode, String eTag, String objectUrl) {
        this.statusCode = statusCode;
        this.eTag = eTag;
        this.objectUrl = objectUrl;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getETag() {
        return eTag;
    }

    public String getObjectUrl() {
        return objectUrl;
    }
}
