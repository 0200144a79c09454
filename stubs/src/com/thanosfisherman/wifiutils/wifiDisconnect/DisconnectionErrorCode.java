// Stand-in for the wifiutils library's disconnection error codes (com.thanosfisherman.wifiutils).
package com.thanosfisherman.wifiutils.wifiDisconnect;

public enum DisconnectionErrorCode {
    COULD_NOT_GET_WIFI_MANAGER,
    COULD_NOT_DISCONNECT
}
