/*
 * Receives the result of a future Surface: on success it installs the surface as the capture
 * processor's output under the ProcessingSurface lock; on failure it only logs, leaving the output
 * unset.
 */
package app.core;

import android.view.Surface;

import futures.ResultCallback;

public final class SurfaceFutureCallback implements ResultCallback {
    public final ProcessingSurface owner;

    public SurfaceFutureCallback(ProcessingSurface processingSurface) {
        this.owner = processingSurface;
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger.error("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        Surface surface = (Surface) obj;
        // Taking the same lock as ProcessorCallback keeps the output from changing while an image
        // is being processed.
        synchronized (this.owner.lock) {
            this.owner.captureProcessor.setOutputSurface(1, surface);
        }
    }
}
