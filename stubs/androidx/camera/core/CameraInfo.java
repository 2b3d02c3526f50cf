// Stand-in for CameraX (androidx.camera:camera-core, not served here): what is known of a camera.
package androidx.camera.core;

public interface CameraInfo {
    /** 0 front, 1 back (as CameraX's CameraSelector.LENS_FACING_*). */
    int getLensFacing();
}
