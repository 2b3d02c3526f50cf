/*
 * Frame info that adds a transform matrix and writes the rotation into a builder. populateTarget
 * casts this to ImmutableImageInfo, so subclasses must be of that type.
 */
package app.core;

import android.graphics.Matrix;

import d0.e_2;

public abstract class TransformedFrameInfo implements FrameInfo {
    public abstract Matrix getTransformMatrix();

    @Override // app.core.FrameInfo
    public final void populateTarget(e_2.a_2 builder) {
        builder.d(((ImmutableImageInfo) this).rotationDegrees);
    }
}
