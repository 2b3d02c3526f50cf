/*
 * Passes single calls to a platform RenderNode or creates an empty WindowInsets.Builder; nothing
 * is stored between calls, and doNothing has no effect.
 */
package app.helpers;

import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeHelpers {
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void doNothing() {}

    public static void applyPivotY(RenderNode node, float value) {
        node.setPivotY(value);
    }

    public static void applyRotationY(RenderNode node, float value) {
        node.setRotationY(value);
    }

    public static void applyScaleY(RenderNode node, float value) {
        node.setScaleY(value);
    }
}
