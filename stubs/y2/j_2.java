// Stand-in for Compose UI unit's TextUnit (androidx.compose.ui.unit, not served here), packed in a long:
// b = type (high byte), c = value (low 32 bits, a float).
package y2;

public final class j_2 {
    private j_2() {
    }

    public static long b(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
