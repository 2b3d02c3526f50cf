// Stand-in for CameraX (androidx.camera:camera-core, not served here): the use case that hands
// camera frames to an analyzer on the analyzer's executor. With STRATEGY_KEEP_ONLY_LATEST a frame
// is dropped while the analyzer still holds the previous one.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public synchronized void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** Called by the stand-in camera for each frame; returns false when the frame was not taken. */
    public synchronized boolean deliver(ImageProxy image) {
        final Analyzer target = analyzer;
        if (target == null) {
            return false;
        }
        executor.execute(() -> target.analyze(image));
        return true;
    }

    public static final class Builder {
        private int strategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(strategy);
        }
    }
}
