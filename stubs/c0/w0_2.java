// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (MutableOptionsBundle).
package c0;

public final class w0_2 extends a1_2 implements v0_2 {
    /** create() */
    public static w0_2 y() {
        return new w0_2();
    }

    @Override
    public void B(a0_2.a_2 option, Object value) {
        values.put(option, value);
    }
}
