// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ImageAnalysis with its analyzer executor).
package androidx.camera.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class g_2 {
    /** the analyzer's executor */
    public Executor v;

    /** the image analysis a closed image belongs to */
    public static final class b_2 {
        public final WeakReference<g_2> d;

        public b_2(g_2 analysis) {
            this.d = new WeakReference<>(analysis);
        }
    }
}
