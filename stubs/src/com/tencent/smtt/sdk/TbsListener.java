// Stand-in for the Tencent X5 SDK's TbsListener: progress of fetching and installing the web core.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int result);

    /** 200 means the core is installed and can be loaded. */
    void onInstallFinish(int result);

    void onDownloadProgress(int progress);
}
