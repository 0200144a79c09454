// Stand-in for CameraX's CameraInfo (CameraX is not served here): describes one camera by id.
package androidx.camera.core;

public interface CameraInfo {
    String getCameraId();
}
