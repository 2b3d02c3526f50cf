// Stand-in for CameraX (androidx.camera:camera-core, not served here): an image that the camera
// hands to an analyzer; the analyzer closes it when done.
package androidx.camera.core;

import java.nio.ByteBuffer;

import app.core.TransformedFrameInfo;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    /** android.graphics.ImageFormat.YUV_420_888 for camera frames. */
    int getFormat();

    PlaneProxy[] getPlanes();

    TransformedFrameInfo getImageInfo();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}
