// Stand-in for Compose UI geometry's Size (androidx.compose.ui.geometry, not served here): c = Unspecified.
package s1;

public final class f_2 {
    public static final long c = ma.xb_2.q(Float.NaN, Float.NaN);

    private f_2() {
    }
}
