/*
 * Forwards each image-available event to its ProcessingSurface, holding that surface's lock for
 * the whole call so processing does not overlap other code guarded by the same lock, such as
 * SurfaceFutureCallback.
 */
package app.core;

import imagecore.ImageSource;

public final class ProcessorCallback implements ImageSource.Listener {
    public final ProcessingSurface owner;

    public ProcessorCallback(ProcessingSurface processingSurface) {
        this.owner = processingSurface;
    }

    @Override
    public final void onImageAvailable(ImageSource source) {
        ProcessingSurface processingSurface = this.owner;
        synchronized (processingSurface.lock) {
            processingSurface.processImage(source);
        }
    }
}
