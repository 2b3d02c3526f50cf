/*
 * Moves each newly available image from an image source onto the pipeline's executor for
 * post-processing, closing the image itself when the executor refuses the work.
 */
package app.core;

import imagecore.ImageSource;

import runnables.DeferredAction;

import java.util.concurrent.RejectedExecutionException;

public final class CaptureProcessorCallback implements ImageSource.Listener {
    public final CaptureProcessorPipeline owner;

    public CaptureProcessorCallback(CaptureProcessorPipeline pipeline) {
        this.owner = pipeline;
    }

    @Override
    public final void onImageAvailable(ImageSource source) {
        try {
            CaptureProcessorPipeline pipeline = this.owner;
            AutoCloseable image = source.acquireNextImage();
            try {
                // Once acquired, the image goes to the deferred action; it is closed here only
                // when that hand-off is rejected.
                pipeline.executor.execute(new DeferredAction(3, pipeline, image));
            } catch (RejectedExecutionException e) {
                Logger.debug("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!");
                // Closing here keeps the image from being left open when no task will receive it.
                image.close();
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from close, escapes unwrapped to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
