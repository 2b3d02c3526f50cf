// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ListenableFuture).
package futures;

import java.util.concurrent.Executor;

public interface ResultFuture {
    void addListener(Runnable listener, Executor executor);
}
