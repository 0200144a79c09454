// Stand-in for CameraX's Camera2CameraInfo (CameraX is not served here): gives the Camera2 id of
// a CameraInfo.
package androidx.camera.camera2.interop;

import androidx.camera.core.CameraInfo;

public final class Camera2CameraInfo {
    private final String cameraId;

    private Camera2CameraInfo(String cameraId) {
        this.cameraId = cameraId;
    }

    public static Camera2CameraInfo fromCameraInfo(CameraInfo cameraInfo) {
        return new Camera2CameraInfo(cameraInfo.getCameraId());
    }

    public String getCameraId() {
        return cameraId;
    }
}
