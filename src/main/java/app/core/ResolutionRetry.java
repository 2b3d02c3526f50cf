/*
 * Error listener that, when session setup reports an error, checks the use case against the stored
 * camera id with i. Only if that check passes does it apply the saved resolution through z and
 * then call k.
 */
package app.core;

import android.util.Size;

import camera.SessionSetup;

public final class ResolutionRetry implements SessionSetup.ErrorListener {
    public final androidx.camera.core.s_2 useCase;
    public final String cameraId;
    public final Size resolution;

    public ResolutionRetry(androidx.camera.core.s_2 useCase, String cameraId, Size size) {
        this.useCase = useCase;
        this.cameraId = cameraId;
        this.resolution = size;
    }

    @Override
    public final void onError() {
        androidx.camera.core.s_2 useCase = this.useCase;
        String cameraId = this.cameraId;
        if (useCase.i(cameraId)) {
            useCase.z(this.resolution, cameraId);
            useCase.k();
        }
    }
}
