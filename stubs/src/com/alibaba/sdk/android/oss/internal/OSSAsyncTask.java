// Stand-in for the Alibaba OSS SDK's OSSAsyncTask: handle of a running upload, which can be
// cancelled.
package com.alibaba.sdk.android.oss.internal;

public class OSSAsyncTask<T> {
    private volatile boolean canceled;
    private Thread thread;

    public void setThread(Thread thread) {
        this.thread = thread;
    }

    public void cancel() {
        canceled = true;
        Thread t = thread;
        if (t != null) {
            t.interrupt();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }
}
