// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (CameraStateRegistry).
package camera;

public final class CameraRegistry {
    /** OnOpenAvailableListener */
    public interface OpenListener {
    }
}
