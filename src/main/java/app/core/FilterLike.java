package app.core;

import java.util.List;

import androidx.camera.core.CameraInfo;

/**
 * One step of a CameraSelector: keeps the cameras it accepts, in order.
 */
public interface FilterLike {
    List<CameraInfo> filter(List<CameraInfo> cameras);
}
