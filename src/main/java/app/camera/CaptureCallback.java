/*
 * Capture-result callback created by CameraControl, which it reads and clears directly to settle
 * that control's current completer.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import c0.m1_2;

import dispatch.n_2;

public final class CaptureCallback implements n_2.c_2 {
    public final CameraControl cameraControl;

    public CaptureCallback(CameraControl cameraControl) {
        this.cameraControl = cameraControl;
    }

    // Completes the pending completer once a result tagged with its hash arrives.
    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        CallbackToFutureAdapter.Completer<Void> completer = null;
        CameraControl cameraControl = this.cameraControl;
        if (cameraControl.completer != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            if (tag instanceof m1_2) {
                Integer num = (Integer) ((m1_2) tag).a("Camera2CameraControl");
                // A tag holding an older or unknown hash is ignored and the completer stays
                // pending. For example, a completer whose hashCode is 42 completes only on a tag
                // holding 42.
                if (num != null && num.equals(cameraControl.completer.hashCode())) {
                    completer = cameraControl.completer;
                    // The field is cleared before set(null) runs, so a later matching result finds
                    // nothing and the future completes only once.
                    cameraControl.completer = null;
                }
            }
        }
        if (completer != null) {
            completer.set(null);
        }
        // Returns false for every result, whether it matched or not.
        return false;
    }
}
