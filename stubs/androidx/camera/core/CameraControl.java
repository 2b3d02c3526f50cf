// Stand-in for CameraX (androidx.camera:camera-core, not served here): controls of a bound camera.
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean on);
}
