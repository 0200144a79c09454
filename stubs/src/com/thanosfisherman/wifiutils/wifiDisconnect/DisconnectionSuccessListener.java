// Stand-in for the wifiutils library's disconnection callback (com.thanosfisherman.wifiutils).
package com.thanosfisherman.wifiutils.wifiDisconnect;

public interface DisconnectionSuccessListener {
    void success();

    void failed(DisconnectionErrorCode errorCode);
}
