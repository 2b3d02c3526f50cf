/*
 * Inserts an intermediate image reader between an upstream frame processor and a second processor.
 * setResolution creates the reader at the requested size and points the upstream output at it,
 * while the final output surface set through setOutputSurface goes straight to the second
 * processor. Images the upstream writes into the reader reach CaptureProcessorCallback, which
 * hands them to the executor. process records data from the first captured frame before passing
 * the bundle on unchanged to the upstream. setResolution must run before images arrive, since
 * outputSurface stays null until then.
 */
package app.core;

import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j1_2;

import executors.CameraExecutors;
import imagecore.FrameBundle;
import imagecore.FrameProcessor;
import processing.ImageProcessor;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class CaptureProcessorPipeline implements FrameProcessor {
    /**
     * Created in setResolution; a later call replaces it with a new reader.
     */
    public ImageReaderWrapper outputSurface = null;
    public ImageMetadata latestImage = null;
    public final FrameProcessor upstream;
    public final FrameProcessor processor;
    public final Executor executor;
    /**
     * Passed to the internal ImageReader as the number of images it may hold at once.
     */
    public final int maxImages;

    public CaptureProcessorPipeline(FrameProcessor upstream, int maxImages, ImageProcessor processor, ExecutorService executor) {
        this.upstream = upstream;
        this.processor = processor;
        this.executor = executor;
        this.maxImages = maxImages;
    }

    @Override
    public final void setOutputSurface(int format, Surface surface) {
        this.processor.setOutputSurface(format, surface);
    }

    @Override
    public final void process(FrameBundle bundle) {
        // Only the frame for the first capture id is read; other frames in the bundle are not
        // inspected here.
        Future future = bundle.getFrame((Integer) bundle.getCaptureIds().get(0));
        j1_2.t(future.isDone());
        try {
            this.latestImage = ((androidx.camera.core.l_2) future.get()).i0();
        } catch (ExecutionException | InterruptedException e) {
            // Both failure kinds are rethrown as IllegalArgumentException, and the upstream is not
            // called.
            throw new IllegalArgumentException("Can not successfully extract ImageProxy from the ImageProxyBundle.");
        }
        this.upstream.process(bundle);
    }

    @Override
    public final void setResolution(Size size) {
        // 35 is ImageFormat.YUV_420_888
        Surface surface = (this.outputSurface = new ImageReaderWrapper(
                ImageReader.newInstance(size.getWidth(), size.getHeight(), 35, this.maxImages))).getSurface();
        // Order: the upstream gets its output surface before its resolution, and the listener is
        // attached last, once all three parties are configured.
        FrameProcessor upstream = this.upstream;
        upstream.setOutputSurface(35, surface);
        upstream.setResolution(size);
        this.processor.setResolution(size);
        this.outputSurface.setListener(new CaptureProcessorCallback(this), CameraExecutors.defaultExecutor());
    }
}
