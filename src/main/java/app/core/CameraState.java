/*
 * Immutable value holding a camera state type and an optional error. Its equality and hashing are
 * defined against any CameraStateInfo, so instances compare by content and not by class.
 */
package app.core;

import dispatch.SortKind;

public final class CameraState extends CameraStateInfo {
    public final int type;
    public final CameraStateInfo.StateError error;

    /**
     * A type of 0 is rejected as null, so every stored type is a nonzero code that SortKind can
     * compare and name. The error may be null.
     */
    public CameraState(int i, StateErrorValue stateError) {
        if (i == 0) {
            throw new NullPointerException("Null type");
        }
        this.type = i;
        this.error = stateError;
    }

    @Override
    public final CameraStateInfo.StateError getError() {
        return this.error;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CameraStateInfo)) {
            return false;
        }
        CameraStateInfo other = (CameraStateInfo) obj;
        // Types are compared through SortKind rather than with ==. A null error equals only
        // another null error.
        if (!SortKind.equal(this.type, other.getType())) {
            return false;
        }
        return this.error == null ? other.getError() == null : this.error.equals(other.getError());
    }

    @Override
    public final int hashCode() {
        // Uses the 1000003 multiply-and-xor scheme and hashes the type by its ordinal, so equal
        // types hash alike.
        int typeHash = (SortKind.ordinal(this.type) ^ 1000003) * 1000003;
        CameraStateInfo.StateError stateError = this.error;
        return typeHash ^ (stateError == null ? 0 : stateError.hashCode());
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + SortKind.name(this.type) + ", error=" + this.error + "}";
    }
}
