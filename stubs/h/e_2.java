// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (the control's session update step (kind 1)).
package h;

import app.core.Logger;
import dispatch.n_2;

public final class e_2 implements Runnable {
    private final n_2 control;
    private final int kind;

    public e_2(n_2 control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    /** The stand-in camera has no capture session to update: the request is logged. */
    @Override
    public void run() {
        Logger.debug("Camera2CameraControl", "Session update " + kind + " for " + control);
    }
}
