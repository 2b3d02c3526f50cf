/*
 * Listener that, when an image event arrives, looks up the use case through cameraRef and, if one
 * is present, queues an l1_2 of kind 3 on that use case's executor v.
 */
package app.core;

import androidx.appcompat.widget.l1_2;

public final class CameraUseCaseListener implements androidx.camera.core.d_2.a_2 {
    public final androidx.camera.core.g_2.b_2 cameraRef;

    public CameraUseCaseListener(androidx.camera.core.g_2.b_2 cameraRef) {
        this.cameraRef = cameraRef;
    }

    @Override
    public final void b(androidx.camera.core.l_2 image) {
        androidx.camera.core.g_2 useCase = this.cameraRef.d.get();
        // A null lookup means the event is dropped without any work being queued.
        if (useCase != null) {
            useCase.v.execute(new l1_2(useCase, 3));
        }
    }
}
