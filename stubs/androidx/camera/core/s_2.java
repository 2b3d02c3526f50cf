// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (VideoCapture use case).
package androidx.camera.core;

import android.util.Size;

public abstract class s_2 {
    /** isCurrentCamera(cameraId) */
    public abstract boolean i(String cameraId);

    /** setupEncoder(cameraId, resolution) */
    public abstract void z(Size resolution, String cameraId);

    /** notifyReset() */
    public abstract void k();
}
