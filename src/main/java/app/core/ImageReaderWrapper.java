package app.core;

import android.media.ImageReader;
import android.view.Surface;

import imagecore.ImageSource;

import java.util.concurrent.Executor;

/**
 * An ImageReader seen as an image source: its images are handed to the listener on the executor.
 */
public final class ImageReaderWrapper implements ImageSource {
    private final ImageReader reader;

    public ImageReaderWrapper(ImageReader reader) {
        this.reader = reader;
    }

    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public AutoCloseable acquireNextImage() {
        return reader.acquireNextImage();
    }

    public void setListener(ImageSource.Listener listener, Executor executor) {
        reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.onImageAvailable(this)), null);
    }
}
