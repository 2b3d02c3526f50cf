// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (Camera2CameraControlImpl).
package dispatch;

import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

public class n_2 {
    /** mExecutor */
    public final Executor c;

    public n_2(Executor executor) {
        this.c = executor;
    }

    /** CaptureResultListener: true removes the listener. */
    public interface c_2 {
        boolean a(TotalCaptureResult result);
    }
}
