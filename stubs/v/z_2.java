// Stand-in for the shrinker's enum-unboxing helper (camera library code, not served here): d(n) gives
// the unboxed ordinals 1..n, as an unboxed enum's values() returns them.
package v;

public final class z_2 {
    private z_2() {
    }

    public static int[] d(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
