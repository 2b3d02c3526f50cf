/*
 * Tracks one pending options update for a camera session. updateCompleter stores a future's
 * completer; if the control is active it runs an h.e_2 task on session.c at once. If inactive, it
 * leaves updatePending set until TaskRunnable kind 0 turns the control on. getOptions writes the
 * completer's hashCode into the options under lock. CaptureCallback completes the future when a
 * capture result carries that hash back in its tag.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.core.i_2;

import e0.g_2;

import java.util.concurrent.Executor;

import dispatch.n_2;

public final class CameraControl {
    public CallbackToFutureAdapter.Completer<Void> completer;
    public boolean active = false;
    public final CaptureCallback captureCallback;
    public final Executor executor;
    public final Object lock = new Object();
    public u.a_2.a_3 optionsBuilder = new u.a_2.a_3();
    public boolean updatePending = false;
    public final n_2 session;

    public CameraControl(n_2 session, g_2 executor) {
        this.session = session;
        this.executor = executor;
        this.captureCallback = new CaptureCallback(this);
    }

    public final u.a_2 getOptions() {
        synchronized (this.lock) {
            // With no completer the options carry no hash, so no capture result can complete
            // anything.
            if (this.completer != null) {
                this.optionsBuilder.a.B(u.a_2.B, this.completer.hashCode());
            }
            return this.optionsBuilder.c();
        }
    }

    public final void updateCompleter(CallbackToFutureAdapter.Completer<Void> newCompleter) {
        this.updatePending = true;
        CallbackToFutureAdapter.Completer<Void> previous = this.completer;
        if (previous == null) {
            previous = null;
        }
        this.completer = newCompleter;
        if (this.active) {
            n_2 session = this.session;
            session.c.execute(new h.e_2(session, 1));
            this.updatePending = false;
        }
        // The replaced completer is failed so its future does not wait forever. Only the newest
        // completer can still be matched by a capture result.
        if (previous != null) {
            previous.setException(new i_2("Camera2CameraControl was updated with new options."));
        }
    }
}
