// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ImageReaderProxy).
package c0;

import androidx.camera.core.l_2;

public interface p0_2 {
    /** acquireNextImage() */
    l_2 j();

    /** acquireLatestImage() */
    l_2 c();

    /** getMaxImages() */
    int i();

    /** OnImageAvailableListener */
    interface a_2 {
        void a(p0_2 reader);
    }
}
