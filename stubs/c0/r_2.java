// Stand-in for CameraX's CameraInternal (androidx.camera:camera-core, not served here), under the
// shrunken name the project's camera code (app.core.CameraSelector) calls: one camera device.
package c0;

import androidx.camera.core.CameraInfo;

public interface r_2 {
    /** getCameraInfoInternal(): what the camera selector filters on. */
    CameraInfo g();
}
