// Stand-in for CameraX's CameraFactory (androidx.camera:camera-core, not served here), under the
// shrunken name the project's CameraExecutor calls.
package c0;

import java.util.Set;

public interface p_2 {
    /** getAvailableCameraIds() */
    Set<String> a();
}
