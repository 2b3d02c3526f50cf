// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ImageProxy with its image info).
package androidx.camera.core;

import app.core.ImageMetadata;

public interface l_2 extends AutoCloseable {
    /** getImageInfo() */
    ImageMetadata i0();
}
