/*
 * Kind 0 applies the flag to CameraControl.active and settles that control's pending work. Kind 1
 * passes the flag to dispatcher.b.r. Any other kind reprocesses an entry held by a ge.d_2, with
 * the flag forcing the work. The same boolean therefore means active, enabled or force depending
 * on kind.
 */
package app.camera;

import app.core.i_2;

import d1.q2_2;

import ge.f_2;

import java.io.IOException;

import com.google.android.exoplayer2.util.Util;

import dispatch.n_2;

import w7.k_2;

// Runs one of several actions, selected by kind.
public final class TaskRunnable implements Runnable {
    public final boolean flag;
    public final Object target;
    public final int kind;

    public TaskRunnable(boolean z, int i, Object obj) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraControl cameraControl = (CameraControl) this.target;
                boolean active = this.flag;
                // Setting the state it already has does nothing.
                if (cameraControl.active != active) {
                    cameraControl.active = active;
                    if (active) {
                        // Turning active releases an update that updateCompleter stored while
                        // inactive, using the same session.c task. With nothing pending, only the
                        // flag changes.
                        if (cameraControl.updatePending) {
                            n_2 session = cameraControl.session;
                            session.c.execute(new h.e_2(session, 1));
                            cameraControl.updatePending = false;
                            return;
                        }
                        return;
                    } else if (cameraControl.completer != null) {
                        cameraControl.completer.setException(new i_2("The camera control has became inactive."));
                        cameraControl.completer = null;
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                k_2.a_2 dispatcher = (k_2.a_2) this.target;
                boolean enabled = this.flag;
                int version = Util.SDK_INT;
                dispatcher.b.r(enabled);
                break;
            default:
                boolean force = this.flag;
                ge.d_2 installations = (ge.d_2) this.target;
                Object obj = ge.d_2.m;
                ie.a_2 entry;
                // The entry is read under the static lock ge.d_2.m. The q2_2 object taken from
                // app.a is released in finally even when c() throws.
                synchronized (ge.d_2.m) {
                    bd.e_2 app = installations.a;
                    app.a();
                    q2_2 passwordKeyGradient = q2_2.b(app.a);
                    try {
                        entry = installations.c.c();
                    } finally {
                        if (passwordKeyGradient != null) {
                            passwordKeyGradient.d();
                        }
                    }
                }
                ie.a_2 updated;
                try {
                    // Entries whose f() is 5 or 3 always go through h. Other entries go through d
                    // only when force is set or installations.d.a(entry) accepts them; otherwise
                    // the run ends without changes.
                    if (entry.f() != 5 && entry.f() != 3) {
                        if (!force && !installations.d.a(entry)) {
                            return;
                        }
                        updated = installations.d(entry);
                    } else {
                        updated = installations.h(entry);
                    }
                } catch (f_2 e) {
                    installations.i(e);
                    return;
                }
                // Each successful result goes to e, then to l together with the old entry, before
                // its status is checked.
                installations.e(updated);
                installations.l(entry, updated);
                // An f() of 4 also passes updated.b to k before the status checks below.
                if (updated.f() == 4) {
                    installations.k(updated.b);
                }
                // An f() of 5 is reported through i as a new f_2. Otherwise a c of 1 or 2 is
                // reported through i as an IOException asking for a retry, and any other c goes to
                // j.
                if (updated.f() == 5) {
                    installations.i(new f_2());
                } else {
                    int status = updated.c;
                    if (status == 2 || status == 1) {
                        installations.i(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    } else {
                        installations.j(updated);
                    }
                }
                return;
        }
    }
}
