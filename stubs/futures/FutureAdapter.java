// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (CallbackToFutureAdapter, with the completer's cancellation future).
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.ResolvableFuture;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static final class Completer {
        private final CallbackToFutureAdapter.Completer<Object> completer;
        /** Completes when the caller cancels the future. */
        public final ResultFuture cancellationFuture;

        public Completer(CallbackToFutureAdapter.Completer<Object> completer, ResolvableFuture<Void> cancellation) {
            this.completer = completer;
            this.cancellationFuture = cancellation::addListener;
        }

        public boolean set(Object value) {
            return completer.set(value);
        }

        public boolean setException(Throwable error) {
            return completer.setException(error);
        }
    }
}
