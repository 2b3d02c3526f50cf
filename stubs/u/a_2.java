// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (Camera2ImplConfig).
package u;

import c0.a0_2;
import c0.a1_2;
import c0.w0_2;

public final class a_2 extends a1_2 {
    /** CAPTURE_REQUEST_TAG_OPTION */
    public static final c0.a0_2.a_2 B = new c0.b_2("camera2.captureRequest.tag");

    /** Builder */
    public static final class a_3 {
        public final w0_2 a = w0_2.y();

        /** build() */
        public u.a_2 c() {
            u.a_2 config = new u.a_2();
            config.copy(a);
            return config;
        }
    }
}
