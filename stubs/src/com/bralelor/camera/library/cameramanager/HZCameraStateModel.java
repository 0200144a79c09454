// Stand-in for the panorama camera SDK's camera state model: the taking-photo modes.
package com.bralelor.camera.library.cameramanager;

public class HZCameraStateModel {
    public enum HZTakingPhotoMode {
        kNormal
    }
}
