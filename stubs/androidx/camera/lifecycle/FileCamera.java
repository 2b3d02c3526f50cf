// Stand-in camera device for the CameraX stand-in (androidx.camera, not served here): while its
// owner is started it takes a frame every 100 ms from the image file named by the system property
// "camera.image" (read again when the file changes) and hands it to the bound use cases. No file:
// no frames, as a camera that sees nothing.
package androidx.camera.lifecycle;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import app.core.CameraExecutor;
import app.core.ImmutableImageInfo;
import app.core.Logger;
import app.core.TransformedFrameInfo;
import c0.r_2;
import camera.TagSet;

final class FileCamera implements r_2, Camera, CameraInfo {
    static final String IMAGE_PROPERTY = "camera.image";

    private final int lensFacing;
    private final CameraExecutor executor;
    private volatile LifecycleOwner owner;
    private volatile List<UseCase> useCases;
    private volatile FileImage pending;
    private String loadedKey;
    private byte[] luminance;
    private int width;
    private int height;

    FileCamera(int lensFacing, CameraExecutor executor) {
        this.lensFacing = lensFacing;
        this.executor = executor;
    }

    void bind(LifecycleOwner newOwner, UseCase... cases) {
        unbind();
        owner = newOwner;
        useCases = Arrays.asList(cases);
        newOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                if (owner == source) {
                    unbind();
                }
            }
        });
        final LifecycleOwner boundOwner = newOwner;
        executor.execute(() -> run(boundOwner));
        Logger.debug("FileCamera", "Bound " + useCases.size() + " use cases");
    }

    void unbind() {
        owner = null;
        useCases = null;
    }

    private void run(LifecycleOwner boundOwner) {
        while (owner == boundOwner) {
            if (boundOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                takeFrame();
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void takeFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return;
        }
        boolean changed = load(file);
        List<UseCase> cases = useCases;
        if (cases == null) {
            return;
        }
        for (UseCase useCase : cases) {
            if (useCase instanceof ImageAnalysis) {
                ImageAnalysis analysis = (ImageAnalysis) useCase;
                // Here a frame that arrives while the last one is still open is dropped, and the
                // next is taken on the following 100 ms tick. CameraX's STRATEGY_KEEP_ONLY_LATEST
                // instead keeps the newest frame and hands it over once the previous image is
                // closed. Under STRATEGY_BLOCK_PRODUCER this stub delivers every frame without
                // waiting, whereas CameraX stops producing while its image queue is full.
                if (pending != null && analysis.getBackpressureStrategy() == ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST) {
                    continue;
                }
                FileImage image = new FileImage(luminance, width, height, System.nanoTime());
                pending = image;
                if (!analysis.deliver(image)) {
                    pending = null;
                }
            } else if (useCase instanceof Preview && changed) {
                Preview.SurfaceProvider provider = ((Preview) useCase).getSurfaceProvider();
                if (provider != null) {
                    provider.onFrame(toBitmap());
                }
            }
        }
    }

    /** Reads the file into a luminance plane when it differs from the last one read. */
    private boolean load(File file) {
        String key = file.getAbsolutePath() + ":" + file.lastModified() + ":" + file.length();
        if (key.equals(loadedKey)) {
            return false;
        }
        try {
            BufferedImage image = ImageIO.read(file);
            if (image == null) {
                return false;
            }
            width = image.getWidth();
            height = image.getHeight();
            byte[] plane = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int rgb = image.getRGB(x, y);
                    int r = (rgb >> 16) & 0xff;
                    int g = (rgb >> 8) & 0xff;
                    int b = rgb & 0xff;
                    plane[y * width + x] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
                }
            }
            luminance = plane;
            loadedKey = key;
            return true;
        } catch (Exception e) {
            Logger.error("FileCamera", "Unable to read " + file, e);
            return false;
        }
    }

    private Bitmap toBitmap() {
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++) {
            int l = luminance[i] & 0xff;
            colors[i] = 0xff000000 | (l << 16) | (l << 8) | l;
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public CameraInfo g() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public int getLensFacing() {
        return lensFacing;
    }

    /** One frame: the luminance plane, and flat chroma planes as in YUV_420_888. */
    private final class FileImage implements ImageProxy {
        private final PlaneProxy[] planes;
        private final int imageWidth;
        private final int imageHeight;
        private final ImmutableImageInfo info;

        FileImage(byte[] y, int imageWidth, int imageHeight, long timestamp) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            byte[] chroma = new byte[((imageWidth + 1) / 2) * ((imageHeight + 1) / 2)];
            // Both chroma planes are filled with 128, so every frame in this stub is colorless,
            // unlike a real camera's.
            Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[]{plane(y, imageWidth), plane(chroma, (imageWidth + 1) / 2), plane(chroma, (imageWidth + 1) / 2)};
            info = new ImmutableImageInfo(TagSet.empty(), timestamp, 0, new Matrix());
        }

        private PlaneProxy plane(byte[] data, int rowStride) {
            return new PlaneProxy() {
                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(data).asReadOnlyBuffer();
                }

                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }
            };
        }

        @Override
        public int getWidth() {
            return imageWidth;
        }

        @Override
        public int getHeight() {
            return imageHeight;
        }

        @Override
        public int getFormat() {
            return 35;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public TransformedFrameInfo getImageInfo() {
            return info;
        }

        @Override
        public void close() {
            if (pending == this) {
                pending = null;
            }
        }
    }
}
