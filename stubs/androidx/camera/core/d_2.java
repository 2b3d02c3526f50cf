// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ForwardingImageProxy).
package androidx.camera.core;

public final class d_2 {
    /** OnImageCloseListener */
    public interface a_2 {
        void b(l_2 image);
    }
}
