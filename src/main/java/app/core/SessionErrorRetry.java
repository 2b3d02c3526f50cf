/*
 * Error listener that rebuilds an image capture's session after a setup error. It uses the camera
 * id, capture settings and resolution that were fixed when the listener was created.
 */
package app.core;

import android.util.Size;

import camera.CaptureSettings;
import camera.SessionSetup;

public final class SessionErrorRetry implements SessionSetup.ErrorListener {
    public final androidx.camera.core.h_2 imageCapture;
    public final String cameraId;
    public final CaptureSettings config;
    public final Size resolution;

    public SessionErrorRetry(androidx.camera.core.h_2 imageCapture, String cameraId, CaptureSettings config, Size resolution) {
        this.imageCapture = imageCapture;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }

    @Override
    public final void onError() {
        androidx.camera.core.h_2 imageCapture = this.imageCapture;
        // x runs on every error, before the camera id check, while the rebuild below runs only
        // when i accepts the id.
        imageCapture.x();
        String cameraId = this.cameraId;
        if (imageCapture.i(cameraId)) {
            SessionSetup.Builder builder = imageCapture.y(cameraId, this.config, this.resolution);
            // The new builder is stored in w before its built setup is applied, so later reads of
            // w get the builder that produced the current setup.
            imageCapture.w = builder;
            imageCapture.w(builder.build());
            imageCapture.k();
        }
    }
}
