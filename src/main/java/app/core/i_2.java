package app.core;

/**
 * A camera operation that was cancelled before it completed (its message says why).
 */
public final class i_2 extends Exception {
    public i_2(String message) {
        super(message);
    }
}
