// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ImageCapture use case).
package androidx.camera.core;

import android.util.Size;

import camera.CaptureSettings;
import camera.SessionSetup;

public abstract class h_2 {
    /** DEFAULT_CONFIG */
    public static final e_2 C = new e_2();

    /** the session config builder in use */
    public SessionSetup.Builder w;

    /** clearPipeline() */
    public abstract void x();

    /** isCurrentCamera(cameraId) */
    public abstract boolean i(String cameraId);

    /** createPipeline(cameraId, config, resolution) */
    public abstract SessionSetup.Builder y(String cameraId, CaptureSettings config, Size resolution);

    /** updateSessionConfig(config) */
    public abstract void w(SessionSetup config);

    /** notifyReset() */
    public abstract void k();

    /** Defaults */
    public static final class e_2 {
    }
}
