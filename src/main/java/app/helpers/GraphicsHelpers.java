/*
 * Passes each call unchanged to one Android platform object: blend-mode colour filters, RenderNode
 * transforms, biometric prompt and audio attribute builders, and WebView dark mode. The two empty
 * methods have no effect. No state is kept, so calls may come in any order.
 */
package app.helpers;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.hardware.biometrics.BiometricPrompt;
import android.media.AudioAttributes;
import android.webkit.WebSettings;

public final class GraphicsHelpers {
    public static void doNothingOnce() {}

    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void doNothingTwice() {}

    public static void applyRotationZ(RenderNode node, float value) {
        node.setRotationZ(value);
    }

    /**
     * Moves both the left and right edges by value pixels, so the node keeps its width.
     */
    public static void applyLeftRightOffset(RenderNode node, int value) {
        node.offsetLeftAndRight(value);
    }

    public static void applyDeviceCredential(BiometricPrompt.Builder builder, boolean value) {
        builder.setDeviceCredentialAllowed(value);
    }

    public static void applyCapturePolicy(AudioAttributes.Builder builder, int value) {
        builder.setAllowedCapturePolicy(value);
    }

    public static void applyForceDark(WebSettings settings) {
        settings.setForceDark(2); // WebSettings.FORCE_DARK_ON
    }
}
