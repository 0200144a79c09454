// Stand-in for the Tencent X5 SDK's QbSdk: the web core it manages is the system WebView, which is
// always there, so it can always be loaded and initialising it finishes at once (on the main thread,
// as the SDK's callbacks come). Settings and listeners are kept for the downloader stand-in.
package com.tencent.smtt.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QbSdk {
    static TbsListener tbsListener;
    static boolean downloadWithoutWifi;
    private static final Map<String, Object> tbsSettings = new HashMap<>();

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static String getCurrentProcessName(Context context) {
        String name = Application.getProcessName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static void initTbsSettings(Map<String, Object> settings) {
        tbsSettings.putAll(settings);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(true);
            }
        });
    }

    public static boolean canLoadX5(Context context) {
        return true;
    }

    public static boolean checkTbsValidity(Context context) {
        return canLoadX5(context);
    }

    /** The version of the system WebView package, or 0 when the system names none. */
    public static int getTbsVersion(Context context) {
        PackageInfo info = android.webkit.WebView.getCurrentWebViewPackage();
        return info == null ? 0 : info.versionCode;
    }

    /** The system core keeps no files of this SDK, so there is nothing to reset. */
    public static void reset(Context context) {
    }

    public static void setDownloadWithoutWifi(boolean allow) {
        downloadWithoutWifi = allow;
    }

    public static void setTbsListener(TbsListener listener) {
        tbsListener = listener;
    }

    public static File getTbsFolderDir(Context context) {
        return context.getDir("tbs", Context.MODE_PRIVATE);
    }

    /** The system core is already installed: the listener hears 200 (installed). */
    public static void installLocalTbsCore(Context context, int version, String path) {
        if (tbsListener != null) {
            tbsListener.onInstallFinish(200);
        }
    }
}
