package app.core;

import imagecore.FrameBundle;
import imagecore.FrameProcessor;
import imagecore.ImageSource;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * A surface whose images go through a capture processor, one at a time, under its lock.
 */
public class ProcessingSurface {
    public final Object lock = new Object();
    public final FrameProcessor captureProcessor;

    public ProcessingSurface(FrameProcessor captureProcessor) {
        this.captureProcessor = captureProcessor;
    }

    /** Hands the next image of the source to the processor as a bundle of one (capture id 0). */
    public void processImage(ImageSource source) {
        AutoCloseable image = source.acquireNextImage();
        if (image == null) {
            return;
        }
        captureProcessor.process(new FrameBundle() {
            @Override
            public Future getFrame(Integer captureId) {
                return CompletableFuture.completedFuture(image);
            }

            @Override
            public List getCaptureIds() {
                return Collections.singletonList(0);
            }
        });
    }
}
