// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (the step that runs an ImageAnalysis's pending analysis (kind 3) after an image was closed).
package androidx.appcompat.widget;

import androidx.camera.core.g_2;

public final class l1_2 implements Runnable {
    private final g_2 analysis;
    private final int kind;

    public l1_2(g_2 analysis, int kind) {
        this.analysis = analysis;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 && analysis instanceof Runnable) {
            ((Runnable) analysis).run();
        }
    }
}
