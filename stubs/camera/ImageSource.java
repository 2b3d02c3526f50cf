// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ImageReaderProxy as app.core.ImageCaptureCallback uses it).
package camera;

public interface ImageSource {
    /** acquireLatestImage: the image, or null when none is queued. */
    AutoCloseable acquireImage();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageSource imageSource);
    }
}
