// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (a CaptureProcessor that post-processes images).
package processing;

import imagecore.FrameProcessor;

public interface ImageProcessor extends FrameProcessor {
}
