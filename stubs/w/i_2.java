// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code
// calls (the camera runtime's initialisation step, kind 1): the stand-in camera needs no setup, so
// the runtime is ready at once and the completer is told so.
package w;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import app.core.CameraRuntime;
import app.core.Logger;

public final class i_2 implements Runnable {
    private final CameraRuntime runtime;
    private final CallbackToFutureAdapter.Completer completer;
    private final long startTime;
    private final int kind;

    public i_2(CameraRuntime runtime, Context context, Executor executor, CallbackToFutureAdapter.Completer completer, long startTime, int kind) {
        this.runtime = runtime;
        this.completer = completer;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        Logger.debug("CameraX", "Initialised (" + kind + ") in " + (android.os.SystemClock.elapsedRealtime() - startTime) + " ms");
        completer.set(null);
    }
}
