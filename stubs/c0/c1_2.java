// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (UseCaseConfig).
package c0;

public interface c1_2 {
}
