/*
 * Immutable value describing a captured frame: its tag bundle, timestamp, rotation in degrees and
 * sensor-to-buffer transform matrix. The constructor rejects a null tag bundle or matrix, so
 * equals, hashCode and toString dereference both without checks. Equality compares all four
 * fields, and hashCode combines them with the 1000003 multiply-and-xor scheme in the same field
 * order.
 */
package app.core;

import android.graphics.Matrix;

import camera.TagSet;

public final class ImmutableImageInfo extends TransformedFrameInfo {
    public final int rotationDegrees;
    /**
     * Holds the caller's Matrix object itself. Mutating that matrix afterwards changes this info's
     * equality and hash.
     */
    public final Matrix sensorToBufferTransformMatrix;
    public final TagSet tagBundle;
    public final long timestamp;

    public ImmutableImageInfo(TagSet tagBundle, long timestamp, int rotationDegrees, Matrix matrix) {
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        // The tag bundle is assigned before the matrix is checked, but a null matrix still throws,
        // so no half-built instance is ever returned.
        if (matrix == null) {
            throw new NullPointerException("Null sensorToBufferTransformMatrix");
        }
        this.sensorToBufferTransformMatrix = matrix;
    }

    @Override
    public final TagSet getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another ImmutableImageInfo can be equal, so a different TransformedFrameInfo with
        // the same values compares unequal.
        if (!(obj instanceof ImmutableImageInfo)) {
            return false;
        }
        ImmutableImageInfo immutableImageInfo = (ImmutableImageInfo) obj;
        return this.tagBundle.equals(immutableImageInfo.tagBundle) && this.timestamp == immutableImageInfo.timestamp && this.rotationDegrees == immutableImageInfo.rotationDegrees && this.sensorToBufferTransformMatrix.equals(immutableImageInfo.getTransformMatrix());
    }

    @Override
    public final Matrix getTransformMatrix() {
        return this.sensorToBufferTransformMatrix;
    }

    @Override
    public final int hashCode() {
        int tagHash = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
        // Folds the long timestamp into an int by xoring its high and low 32 bits, as
        // Long.hashCode does. A timestamp of 1L<<32 folds to 1.
        long j = this.timestamp;
        return ((((tagHash ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.sensorToBufferTransformMatrix.hashCode();
    }

    @Override
    public final String toString() {
        return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + ", sensorToBufferTransformMatrix=" + this.sensorToBufferTransformMatrix + "}";
    }
}
