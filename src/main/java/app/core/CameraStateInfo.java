package app.core;

/**
 * The state of a camera: its type (1 pending open, 2 opening, 3 open, 4 closing, 5 closed) and the
 * error that brought it there, if any.
 */
public abstract class CameraStateInfo {
    public abstract int getType();

    public abstract StateError getError();

    /** Why a camera could not open or was closed. */
    public interface StateError {
        int getCode();
    }
}
