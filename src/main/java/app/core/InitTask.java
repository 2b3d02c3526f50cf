/*
 * Runnable that, when run, queues camera initialization on its stored executor, using the
 * runtime's application context, the completer and the start time it was given.
 */
package app.core;

import android.content.Context;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class InitTask implements Runnable {
    public final CallbackToFutureAdapter.Completer callback;
    public final Executor executor;
    public final CameraRuntime initializer;
    public final long startTime;

    public InitTask(CameraRuntime runtime, Executor executor, long j, CallbackToFutureAdapter.Completer completer) {
        this.initializer = runtime;
        this.executor = executor;
        this.startTime = j;
        this.callback = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraRuntime init = this.initializer;
        Executor mCameraExecutor = this.executor;
        long initStartTime = this.startTime;
        CallbackToFutureAdapter.Completer callback = this.callback;
        Context appContext = init.appContext;
        // This is the same hand-off as CallbackAdapter's resolver, except that the context comes
        // from the runtime. The start time is the one fixed at construction, not the moment run
        // executes.
        mCameraExecutor.execute(new w.i_2(init, appContext, mCameraExecutor, callback, initStartTime, 1));
    }
}
