// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (SessionConfig).
package c0;

public final class f1_2 {
    /** ErrorListener */
    public interface c_2 {
        void onError();
    }

    /** Builder */
    public static final class b_2 {
        /** build() */
        public f1_2 b() {
            return new f1_2();
        }
    }
}
