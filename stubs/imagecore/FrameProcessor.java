// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (CaptureProcessor).
package imagecore;

import android.util.Size;
import android.view.Surface;

public interface FrameProcessor {
    void setOutputSurface(int format, Surface surface);

    void process(FrameBundle bundle);

    void setResolution(Size size);
}
