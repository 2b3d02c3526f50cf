/*
 * Session error callback that captures a use case, camera id, session config and resolution when
 * created and reuses them when an error is reported.
 */
package app.core;

import android.util.Size;

public final class CameraErrorHandler implements c0.f1_2.c_2 {
    public final androidx.camera.core.n_2 cameraUseCase;
    public final String cameraId;
    public final c0.c1_2 config;
    public final Size resolution;

    public CameraErrorHandler(androidx.camera.core.n_2 useCase, String str, c0.c1_2 sessionConfig, Size size) {
        this.cameraUseCase = useCase;
        this.cameraId = str;
        this.config = sessionConfig;
        this.resolution = size;
    }

    @Override // c0.f1_2.c_2
    public final void onError() {
        androidx.camera.core.n_2 useCase = this.cameraUseCase;
        String str = this.cameraId;
        c0.c1_2 sessionConfig = this.config;
        Size size = this.resolution;
        // Nothing happens unless i(cameraId) returns true; then x builds from the stored id,
        // config and size, its b() result goes to w, and k runs last.
        if (useCase.i(str)) {
            useCase.w(useCase.x(str, sessionConfig, size).b());
            useCase.k();
        }
    }
}
