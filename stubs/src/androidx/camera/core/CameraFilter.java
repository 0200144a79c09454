// Stand-in for CameraX's CameraFilter (CameraX is not served here): picks cameras from a set.
package androidx.camera.core;

import java.util.LinkedHashSet;

public interface CameraFilter {
    LinkedHashSet<Camera> filter(LinkedHashSet<Camera> cameras);
}
