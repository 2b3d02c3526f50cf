/*
 * Holds a camera state error as a fixed code and an optional cause, compared by value: two
 * instances are equal when their codes match and their causes are both null or equal by the
 * cause's own equals.
 */
package app.core;

/**
 * A camera state error: its code and cause (the cause may be null).
 */
public final class StateErrorValue implements CameraStateInfo.StateError {
    public final int code;
    public final Throwable cause;

    public StateErrorValue(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StateErrorValue && ((StateErrorValue) obj).code == code
                && (cause == null ? ((StateErrorValue) obj).cause == null : cause.equals(((StateErrorValue) obj).cause));
    }

    @Override
    public int hashCode() {
        // Agrees with equals, so equal values give equal hashes; for example, code 2 with no cause
        // hashes to 62.
        return code * 31 + (cause == null ? 0 : cause.hashCode());
    }

    @Override
    public String toString() {
        return "StateError{code=" + code + ", cause=" + cause + "}";
    }
}
