// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (the post-processing step of CaptureProcessorPipeline (kind 3)).
package runnables;

/** Kind 3: the pipeline is done with the acquired image, which is closed. */
public final class DeferredAction implements Runnable {
    private final int kind;
    private final Object target;
    private final AutoCloseable image;

    public DeferredAction(int kind, Object target, AutoCloseable image) {
        this.kind = kind;
        this.target = target;
        this.image = image;
    }

    @Override
    public void run() {
        try {
            image.close();
        } catch (Exception e) {
            throw new IllegalStateException("Unable to close the image of " + target + " (" + kind + ")", e);
        }
    }
}
