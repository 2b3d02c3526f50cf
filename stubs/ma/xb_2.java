// Stand-in for Compose UI geometry's Size factory (androidx.compose.ui.geometry, not served here):
// q(width, height) packs the two floats in a long, width in the high 32 bits.
package ma;

public final class xb_2 {
    private xb_2() {
    }

    public static long q(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
