// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ImageProxyBundle).
package imagecore;

import java.util.List;
import java.util.concurrent.Future;

public interface FrameBundle {
    Future getFrame(Integer captureId);

    List getCaptureIds();
}
