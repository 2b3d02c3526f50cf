/*
 * Runnable that bundles several unrelated posted tasks into one class: the constructor stores a
 * target object and an action code, and run() casts the target to the type that code expects and
 * performs one short operation on it. The target and code must match, because a target of another
 * type fails with a ClassCastException only when run() executes. The tasks include cancelling
 * queued work, recreating an activity, recording an app start trace, and switching rate limits
 * between foreground and background values.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.widget.s1_2;
import androidx.core.app.ActivityCompat;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.lang.reflect.Method;

import device.DeviceSession;
import invalidation.TransactionRunner;
import kotlin.jvm.internal.Intrinsics;
import ratecontrol.RateControl;
import ratecontrol.RateSession;
import scheduling.PendingWork;
import scheduling.QueuedWork;
import scheduling.WorkQueue;
import timing.Timestamp;
import tracing.TraceRecord;

public final class i_2 implements Runnable {
    public final int b;
    public final Object c;

    /**
     * The target comes first and the action code second; both are kept unchanged until run() reads
     * them.
     */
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
                PendingWork work = (PendingWork) target;
                WorkQueue.Handle handle = work.pendingHandle;
                // The handle is cancelled at most once, because clearing the field after cancel()
                // makes a later run find null and do nothing.
                if (handle != null) {
                    ((QueuedWork) handle).cancel();
                    work.pendingHandle = null;
                }
                return;
            }
            case 5: {
                Activity activity = (Activity) target;
                // A finishing activity is left alone, so no replacement instance is created for
                // it.
                if (!activity.isFinishing()) {
                    // Recreates through the activity thread where possible (before API 28);
                    // falls back to recreate() otherwise.
                    ActivityCompat.recreate(activity);
                }
                return;
            }
            case 6:
                Intrinsics.checkNotNullParameter((TransactionRunner) target, "this$0");
                throw null;
            case 7: {
                AppStartTrace trace = (AppStartTrace) target;
                // The block runs only the first time: once field p holds a Timestamp, later runs
                // return at once.
                if (trace.p == null) {
                    trace.d.getClass();
                    trace.p = new Timestamp();
                    long startTime = trace.c().wallTime;
                    TraceRecord.Builder builder = trace.f;
                    builder.setStartTime(startTime);
                    Timestamp start = trace.c();
                    Timestamp end = trace.p;
                    start.getClass();
                    // The duration is end minus start on the elapsed clock, while the start time
                    // uses wall-clock time; for example, elapsed values of 1,000 and 1,750 give a
                    // duration of 750.
                    builder.setDuration(end.elapsedTime - start.elapsedTime);
                    trace.e(builder);
                }
                return;
            }
            // The default branch takes every action code not matched above.
            default: {
                RateSession session = (RateSession) target;
                RateControl control = session.rateControl;
                boolean foreground = session.foreground;
                RateControl.Bucket bucket = control.bucket;
                // Rate and capacity are switched together under the bucket's lock, so another
                // thread holding that lock never sees one value from each mode.
                synchronized (bucket) {
                    bucket.rate = foreground ? bucket.foregroundRate : bucket.backgroundRate;
                    bucket.capacity = foreground ? bucket.foregroundCapacity : bucket.backgroundCapacity;
                }
                // The listener is notified after the lock is released.
                control.listener.onModeChanged(foreground);
                return;
            }
        }
    }
}
