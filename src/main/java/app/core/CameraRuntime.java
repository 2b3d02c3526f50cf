package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The camera runtime of the app: it is initialised on the camera executor.
 */
public final class CameraRuntime {
    public final Context appContext;
    public final Executor cameraExecutor;

    public CameraRuntime(Context appContext, Executor cameraExecutor) {
        this.appContext = appContext;
        this.cameraExecutor = cameraExecutor;
    }
}
