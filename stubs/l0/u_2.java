// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (TextureViewImplementation: the surface request of the preview).
package l0;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class u_2 {
    /** mSurfaceRequest */
    public final Request h = new Request();

    /** SurfaceRequest */
    public static final class Request {
        private Surface surface;

        /** provideSurface: keeps the surface and reports the result (the surface) on the executor. */
        public void a(Surface surface, Executor executor, Consumer<Object> resultListener) {
            this.surface = surface;
            executor.execute(() -> resultListener.accept(surface));
        }

        public Surface surface() {
            return surface;
        }
    }
}
