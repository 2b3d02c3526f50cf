// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (CallbackToFutureAdapter as ProcessingImageReader uses it).
package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** Resolver */
    public interface Attacher {
        String attach(Completion completion);
    }

    /** Completer */
    public static final class Completion {
        private final CallbackToFutureAdapter.Completer<Object> completer;

        public Completion(CallbackToFutureAdapter.Completer<Object> completer) {
            this.completer = completer;
        }

        public boolean set(Object value) {
            return completer.set(value);
        }

        public boolean setException(Throwable error) {
            return completer.setException(error);
        }
    }
}
