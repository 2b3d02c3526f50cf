// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (Preview use case).
package androidx.camera.core;

import android.util.Size;

import c0.c1_2;
import c0.f1_2;

public abstract class n_2 {
    /** isCurrentCamera(cameraId) */
    public abstract boolean i(String cameraId);

    /** createPipeline(cameraId, config, resolution) */
    public abstract f1_2.b_2 x(String cameraId, c1_2 config, Size resolution);

    /** updateSessionConfig(config) */
    public abstract void w(f1_2 config);

    /** notifyReset() */
    public abstract void k();
}
