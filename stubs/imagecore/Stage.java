// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (CaptureStage).
package imagecore;

public interface Stage {
    int getId();

    /** The default stage: id 0. */
    final class Default implements Stage {
        @Override
        public int getId() {
            return 0;
        }
    }
}
