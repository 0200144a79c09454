// Stand-in for CameraX's Camera (CameraX is not served here): a camera and its CameraInfo.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
}
