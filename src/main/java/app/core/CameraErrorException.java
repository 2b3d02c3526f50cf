/*
 * Checked exception that carries an integer camera error code along with its message and cause.
 */
package app.core;

public final class CameraErrorException extends Exception {
    public final int mErrorCode;

    public CameraErrorException(String str, int i, Throwable th) {
        super(str, th);
        this.mErrorCode = i;
    }
}
