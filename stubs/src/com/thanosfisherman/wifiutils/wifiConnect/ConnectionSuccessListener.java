// Stand-in for the wifiutils library's connection callback (com.thanosfisherman.wifiutils).
package com.thanosfisherman.wifiutils.wifiConnect;

public interface ConnectionSuccessListener {
    void success();

    void failed(ConnectionErrorCode errorCode);
}
