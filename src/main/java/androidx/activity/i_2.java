package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.widget.s1_2;
import androidx.core.app.d_2;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.lang.reflect.Method;

import device.DeviceSession;
import invalidation.TransactionRunner;
import ratecontrol.RateControl;
import ratecontrol.RateSession;
import scheduling.PendingWork;
import scheduling.QueuedWork;
import scheduling.WorkQueue;
import timing.Timestamp;
import tracing.TraceRecord;

/**
 * Runnable whose action code selects one of several tasks; each case casts the target to its own
 * type, so a mismatched pair fails with ClassCastException.
 */
public final class i_2 implements Runnable {
    public final int b;
    public final Object c;

    public i_2(Object target, int action) {
        b = action;
        c = target;
    }

    @Override
    public final void run() {
        Object target = c;
        switch (b) {
            case 0:
                j_2.a((j_2) target);
                return;
            case 1:
                ((s1_2) target).a();
                return;
            case 2:
                ((DeviceSession.StateCallback) target).listener.onStateChanged();
                return;
            case 4: {
                // Handle is cleared after cancel, so running this again does nothing.
                PendingWork work = (PendingWork) target;
                WorkQueue.Handle handle = work.pendingHandle;
                if (handle != null) {
                    ((QueuedWork) handle).cancel();
                    work.pendingHandle = null;
                }
                return;
            }
            case 5: {
                Activity activity = (Activity) target;
                // A finishing activity is left alone; recreating it would revive a screen being
                // torn down.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean handled = true;
                    // Recreates through the activity thread where possible; falls back to recreate() otherwise.
                    recreate: {
                        // From API 28, recreate() is used directly and no reflective path is
                        // tried.
                        if (sdk >= 28) {
                            activity.recreate();
                            break recreate;
                        }
                        // On API 26 and 27 the reflective route needs the g_2.f method; without it
                        // this falls back to plain recreate().
                        boolean needsPerformStop = sdk == 26 || sdk == 27;
                        Method performStopMethod = androidx.core.app.g_2.f;
                        if ((!needsPerformStop || performStopMethod != null)
                                && (androidx.core.app.g_2.e != null || androidx.core.app.g_2.d != null)) {
                            // Any Throwable from the reflective steps leaves handled false, so the
                            // plain recreate() below still runs.
                            try {
                                Object token = androidx.core.app.g_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = androidx.core.app.g_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        androidx.core.app.g_2.a_2 callbacks = new androidx.core.app.g_2.a_2(activity);
                                        // Callbacks are registered before the recreate step so
                                        // they can observe it; d_2 is posted with the token first.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = androidx.core.app.g_2.g;
                                        handler.post(new d_2(callbacks, token));
                                        try {
                                            if (needsPerformStop) {
                                                // Argument order and count must match the method in
                                                // g_2.f exactly or invoke throws.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                args[4] = Boolean.FALSE;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = Boolean.FALSE;
                                                args[8] = Boolean.FALSE;
                                                performStopMethod.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally so the callbacks are unregistered
                                            // even if invoke or recreate throws.
                                            handler.post(new androidx.core.app.e_2(application, callbacks));
                                        }
                                        break recreate;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Reached on every path that did not break out, including a null value
                        // read from g_2.c or g_2.b.
                        handled = false;
                    }
                    if (!handled) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 6:
                rh.h_2.f((TransactionRunner) target, "this$0");
                throw null;
            case 7: {
                AppStartTrace trace = (AppStartTrace) target;
                // Only the first run records; later runs see p set and skip, so the trace is sent
                // once.
                if (trace.p == null) {
                    trace.d.getClass();
                    trace.p = new Timestamp();
                    long startTime = trace.c().wallTime;
                    TraceRecord.Builder builder = trace.f;
                    builder.setStartTime(startTime);
                    Timestamp start = trace.c();
                    Timestamp end = trace.p;
                    start.getClass();
                    // Duration is the elapsed-time difference, e.g. start 1000 and end 1250 give
                    // 250.
                    builder.setDuration(end.elapsedTime - start.elapsedTime);
                    trace.e(builder);
                }
                return;
            }
            default: {
                RateSession session = (RateSession) target;
                RateControl control = session.rateControl;
                boolean foreground = session.foreground;
                RateControl.Bucket bucket = control.bucket;
                // Rate and capacity change together under the bucket lock so readers never see one
                // mode's rate with the other's capacity.
                synchronized (bucket) {
                    bucket.rate = foreground ? bucket.foregroundRate : bucket.backgroundRate;
                    bucket.capacity = foreground ? bucket.foregroundCapacity : bucket.backgroundCapacity;
                }
                // Listener is called outside the lock, after both values are switched.
                control.listener.onModeChanged(foreground);
                return;
            }
        }
    }
}
