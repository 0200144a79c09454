// Stand-in for the Alibaba OSS SDK's ClientException: a failure on the client side (I/O error,
// bad file, cancelled upload).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    private final boolean canceled;

    public ClientException(String message, Throwable cause, boolean canceled) {
        super(message, cause);
        this.canceled = canceled;
    }

    public boolean isCanceledException() {
        return canceled;
    }
}
