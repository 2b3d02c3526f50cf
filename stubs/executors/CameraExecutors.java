// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (CameraXExecutors).
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CameraExecutors {
    private static final Executor DEFAULT = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CameraExecutors() {
    }

    public static Executor defaultExecutor() {
        return DEFAULT;
    }

    public static Executor mainThreadExecutor() {
        return MAIN::post;
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
