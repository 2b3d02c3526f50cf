// Stand-in for Compose UI text's BrushStyle (androidx.compose.ui.text.style, not served here): a brush (a) with an alpha.
package v2;

import t1.v_2;

public final class b_2 implements i_2 {
    public final v_2 a;
    private final float alpha;

    public b_2(v_2 value, float alpha) {
        a = value;
        this.alpha = alpha;
    }

    @Override
    public float p() {
        return alpha;
    }
}
