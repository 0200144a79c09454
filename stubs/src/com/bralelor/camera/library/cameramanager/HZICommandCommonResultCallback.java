// Stand-in for the panorama camera SDK's plain command result callback.
package com.bralelor.camera.library.cameramanager;

public interface HZICommandCommonResultCallback {
    void onSucceed(HZCameraEvent event);

    void onFailed(HZCameraEvent event, int errorCode);
}
