// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ImageCaptureConfig).
package camera;

public final class CaptureSettings {
}
