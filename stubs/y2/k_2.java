// Stand-in for Compose UI unit's TextUnitType (androidx.compose.ui.unit, not served here): a = equals.
package y2;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
