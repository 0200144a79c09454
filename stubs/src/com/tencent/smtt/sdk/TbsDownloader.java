// Stand-in for the Tencent X5 SDK's TbsDownloader: the system WebView core needs no download, so a
// start reports the core installed (200) to the listener set on QbSdk at once.
package com.tencent.smtt.sdk;

import android.content.Context;

public class TbsDownloader {
    public static boolean isDownloading() {
        return false;
    }

    public static void startDownload(Context context) {
        if (QbSdk.tbsListener != null) {
            QbSdk.tbsListener.onInstallFinish(200);
        }
    }
}
