// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served here).
// The device behind it is FileCamera: a back camera whose frames are read from the image file that
// the system property "camera.image" names. The project's own CameraSelector picks the camera and
// its CameraExecutor runs the frames.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;

import app.core.CameraExecutor;
import app.core.CameraSelector;
import c0.r_2;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final CameraExecutor executor = new CameraExecutor();
    private final LinkedHashSet<r_2> cameras = new LinkedHashSet<>();

    private ProcessCameraProvider() {
        cameras.add(new FileCamera(1, executor));
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    /** Binds the use cases to the first camera the selector accepts, until the owner is destroyed. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        selector.selectCamera(cameras);
        FileCamera camera = (FileCamera) selector.filterCameras(cameras).iterator().next();
        camera.bind(owner, useCases);
        return camera;
    }

    public void unbindAll() {
        for (r_2 camera : cameras) {
            ((FileCamera) camera).unbind();
        }
    }
}
