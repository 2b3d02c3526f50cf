/*
 * Completes a future with the next image from an image source as soon as one is available, and
 * turns acquisition failures into an exceptional completion.
 */
package app.core;

import camera.ImageSource;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImageCaptureCallback implements ImageSource.OnImageAvailableListener {
    public final CallbackToFutureAdapter.Completer callback;

    public ImageCaptureCallback(CallbackToFutureAdapter.Completer completer) {
        this.callback = completer;
    }

    @Override
    public void onImageAvailable(ImageSource imageSource) {
        try {
            CallbackToFutureAdapter.Completer completer = this.callback;
            try {
                AutoCloseable image = imageSource.acquireImage();
                if (image != null) {
                    // If set returns false, the future was already completed or cancelled, so the
                    // image is closed here. Otherwise ownership of the image passes to whoever
                    // reads the future.
                    if (!completer.set(image)) {
                        image.close();
                    }
                } else {
                    completer.setException(new IllegalStateException("Unable to acquire image"));
                }
            } catch (IllegalStateException e) {
                completer.setException(e);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
