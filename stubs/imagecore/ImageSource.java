// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ImageReaderProxy as app.core.CaptureProcessorCallback and ProcessorCallback use it).
package imagecore;

public interface ImageSource {
    AutoCloseable acquireNextImage();

    interface Listener {
        void onImageAvailable(ImageSource source);
    }
}
