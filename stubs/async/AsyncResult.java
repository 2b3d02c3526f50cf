// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ListenableFuture).
package async;

import java.util.concurrent.Future;

public interface AsyncResult<V> extends Future<V> {
}
