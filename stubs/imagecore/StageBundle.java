// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (CaptureBundle).
package imagecore;

import java.util.List;

public interface StageBundle {
    List<Stage> getStages();
}
