// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (MutableConfig).
package c0;

public interface v0_2 extends a0_2 {
    /** insertOption */
    void B(a0_2.a_2 option, Object value);
}
