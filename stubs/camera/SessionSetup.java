// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (SessionConfig).
package camera;

public final class SessionSetup {
    public interface ErrorListener {
        void onError();
    }

    public static final class Builder {
        public SessionSetup build() {
            return new SessionSetup();
        }
    }
}
