// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (CameraXExecutors).
package la;

import java.util.concurrent.Executor;

public final class a0_2 {
    private a0_2() {
    }

    /** directExecutor() */
    public static Executor y() {
        return Runnable::run;
    }
}
