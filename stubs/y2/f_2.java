// Stand-in for Compose UI unit's DpSize (androidx.compose.ui.unit, not served here): b = Unspecified
// (two NaN floats packed in a long).
package y2;

public final class f_2 {
    public static final long b = ma.xb_2.q(Float.NaN, Float.NaN);

    private f_2() {
    }
}
