// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served here): shows the
// frames of the stand-in camera.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // Frames arrive as bitmaps shown in an ImageView, whereas the provider in CameraX is
        // handed a SurfaceRequest and answers it with a Surface.
        return frame -> post(() -> frameView.setImageBitmap(frame));
    }
}
