// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (Config.Option).
package c0;

public final class b_2 implements a0_2.a_2 {
    private final String id;

    public b_2(String id) {
        this.id = id;
    }

    @Override
    public String c() {
        return id;
    }
}
