// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (FutureCallback).
package futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
