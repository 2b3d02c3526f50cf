// Stand-in for CameraX's LensFacingCameraFilter (androidx.camera:camera-core, not served here),
// under the shrunken name the project's CameraSelector calls: keeps the cameras facing one way.
package c0;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.CameraInfo;
import app.core.FilterLike;

public final class r0_2 implements FilterLike {
    /** The lens facing required. */
    public final Integer b;

    public r0_2(int lensFacing) {
        this.b = lensFacing;
    }

    @Override
    public List<CameraInfo> filter(List<CameraInfo> cameras) {
        List<CameraInfo> result = new ArrayList<>();
        for (CameraInfo camera : cameras) {
            if (b.equals(camera.getLensFacing())) {
                result.add(camera);
            }
        }
        return result;
    }
}
