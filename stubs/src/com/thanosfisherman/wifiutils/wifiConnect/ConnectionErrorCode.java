// Stand-in for the wifiutils library's connection error codes (com.thanosfisherman.wifiutils).
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    COULD_NOT_ENABLE_WIFI,
    COULD_NOT_CONNECT
}
