/*
 * Records heartbeats in a HeartbeatStore built from the context and name, and reports them.
 * registerHeartbeat marks the store as submitted when the store says a heartbeat is due.
 * getHeartbeatPayload hands a HeartbeatPayloadTask to the executor, which reads the stored
 * entries, clears them and encodes them. Both paths lock on this controller, so a registration
 * never interleaves with a read-and-clear.
 */
package app.heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import info.InfoProvider;
import inject.Lazy;
import unlock.UnlockState;

public final class HeartbeatController implements HeartbeatInfo, HeartbeatRecorder {
    public final Executor executor;
    public final Lazy<HeartbeatStore> heartbeatsProvider;
    public final Lazy<InfoProvider> infoProvider;
    public final Set<HeartbeatSource> sources;
    public final Context context;

    public HeartbeatController(Context context, String name, Set<HeartbeatSource> sources, Lazy<InfoProvider> infoProvider, Executor executor) {
        this.context = context;
        // The store is made by this lambda on demand from the captured context and name, not
        // during construction.
        this.heartbeatsProvider = () -> new HeartbeatStore(context, name);
        this.sources = sources;
        this.executor = executor;
        this.infoProvider = infoProvider;
    }

    @Override
    public final Task<String> getHeartbeatPayload() {
        // Until the device reports unlocked, this resolves at once with an empty payload and
        // schedules no work on the executor.
        if (!UnlockState.isUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        // Type 0 selects the payload-building branch of HeartbeatPayloadTask, which runs on the
        // executor with this controller as its target.
        return Tasks.call(this.executor, new HeartbeatPayloadTask(this, 0));
    }

    /**
     * Synchronized on this controller, the same monitor HeartbeatPayloadTask holds, so checking
     * and marking the store cannot interleave with a read-and-clear. Returns 3 when the store
     * reports a heartbeat due at the current time and marks it submitted; otherwise returns 1 and
     * leaves the store unchanged.
     */
    @Override
    public final synchronized int registerHeartbeat() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatStore heartbeatStore = this.heartbeatsProvider.get();
        if (heartbeatStore.isDue(currentTimeMillis)) {
            heartbeatStore.markSubmitted();
            return 3;
        }
        return 1;
    }

    public final void submitHeartbeats() {
        // With no sources, no task is scheduled at all; otherwise work is scheduled only once the
        // device reports unlocked.
        if (this.sources.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (!UnlockState.isUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartbeatSubmitTask(this));
        }
    }

    public HeartbeatController() {
        throw null;
    }
}
