// Stand-in for the wifiutils library (com.thanosfisherman.wifiutils), a device service: a thin
// layer over the platform WifiManager that answers at once. Turning Wi-Fi on, a scan (the
// manager's last results), joining a WPA network by SSID and password, and leaving the current
// one. Only the members the app calls.
package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;

import java.util.ArrayList;
import java.util.List;

public final class WifiUtils {

    public interface WifiStateListener {
        void isSuccess(boolean isSuccess);
    }

    public interface ScanResultsListener {
        void onScanResults(List<ScanResult> scanResults);
    }

    private final WifiManager wifiManager;

    private WifiUtils(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    /** Turns Wi-Fi on where it is off and reports whether it is on. */
    @SuppressWarnings("deprecation")
    public void enableWifi(WifiStateListener listener) {
        boolean on = wifiManager != null && (wifiManager.isWifiEnabled() || wifiManager.setWifiEnabled(true));
        if (listener != null) {
            listener.isSuccess(on);
        }
    }

    /** Nothing connects in the background here, so there is nothing to cancel. */
    public void cancelAutoConnect() {
    }

    public Scan scanWifi(ScanResultsListener listener) {
        return new Scan(listener);
    }

    public Connect connectWith(String ssid, String password) {
        return new Connect(ssid, password);
    }

    @SuppressWarnings("deprecation")
    public void disconnect(DisconnectionSuccessListener listener) {
        if (wifiManager == null) {
            listener.failed(DisconnectionErrorCode.COULD_NOT_GET_WIFI_MANAGER);
        } else if (wifiManager.disconnect()) {
            listener.success();
        } else {
            listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT);
        }
    }

    public final class Scan {
        private final ScanResultsListener listener;

        Scan(ScanResultsListener listener) {
            this.listener = listener;
        }

        @SuppressWarnings("deprecation")
        public void start() {
            List<ScanResult> results = new ArrayList<>();
            if (wifiManager != null) {
                wifiManager.startScan();
                List<ScanResult> found = wifiManager.getScanResults();
                if (found != null) {
                    results.addAll(found);
                }
            }
            if (listener != null) {
                listener.onScanResults(results);
            }
        }
    }

    public final class Connect {
        private final String ssid;
        private final String password;
        private ConnectionSuccessListener listener;

        Connect(String ssid, String password) {
            this.ssid = ssid;
            this.password = password;
        }

        /** The answer comes at once, so no attempt runs long enough to time out. */
        public Connect setTimeout(long timeOutMillis) {
            return this;
        }

        public Connect onConnectionResult(ConnectionSuccessListener listener) {
            this.listener = listener;
            return this;
        }

        @SuppressWarnings("deprecation")
        public void start() {
            if (wifiManager == null || !(wifiManager.isWifiEnabled() || wifiManager.setWifiEnabled(true))) {
                report(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
                return;
            }
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + ssid + "\"";
            config.preSharedKey = "\"" + password + "\"";
            int networkId = wifiManager.addNetwork(config);
            if (networkId != -1 && wifiManager.enableNetwork(networkId, true)) {
                if (listener != null) {
                    listener.success();
                }
            } else {
                report(ConnectionErrorCode.COULD_NOT_CONNECT);
            }
        }

        private void report(ConnectionErrorCode code) {
            if (listener != null) {
                listener.failed(code);
            }
        }
    }
}
