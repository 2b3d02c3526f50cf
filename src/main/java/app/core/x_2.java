package app.core;

import c0.v0_2;

/**
 * A builder whose options can be changed before it builds T.
 */
public interface x_2<T> {
    /** The options being built. */
    v0_2 a();
}
