// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ReadableConfig).
package c0;

public interface e1_2 extends a0_2 {
    /** getConfig */
    a0_2 a();
}
