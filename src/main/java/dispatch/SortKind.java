package dispatch;

/**
 * Camera state types kept as numbers 1 to 5 (pending open, opening, open, closing, closed).
 */
public final class SortKind {
    private static final String[] NAMES = {"PENDING_OPEN", "OPENING", "OPEN", "CLOSING", "CLOSED"};

    private SortKind() {
    }

    public static boolean equal(int first, int second) {
        return first == second;
    }

    /** The position of the type, from 0. */
    public static int ordinal(int type) {
        return type - 1;
    }

    public static String name(int type) {
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }
}
