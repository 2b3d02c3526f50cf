// Stand-in for Compose UI unit's Density (androidx.compose.ui.unit, not served here): getDensity,
// L = fontScale, O = Dp.toPx.
package y2;

public interface b_2 {
    float getDensity();

    float L();

    default float O(float dp) {
        return dp * getDensity();
    }
}
