// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (Camera2CameraImpl and its reopen step).
package dispatch;

import app.core.Logger;
import camera.CameraRegistry;

public class CameraSession {
    /** 2 = REOPENING */
    public int state;

    /** Opens the camera device again; the stand-in camera is always available. */
    public void openCamera(boolean forced) {
        state = 3;
        Logger.debug("Camera2CameraImpl", "Camera reopened" + (forced ? " (forced)" : ""));
    }

    /** Reopens the camera once a camera slot is free. */
    public static final class ReopenHandler implements CameraRegistry.OpenListener {
        public final CameraSession this$0;

        public ReopenHandler(CameraSession session) {
            this.this$0 = session;
        }
    }
}
