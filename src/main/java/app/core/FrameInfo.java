package app.core;

import c0.m1_2;
import d0.e_2;

/**
 * Per-frame metadata: rotation, timestamp in nanoseconds and capture config, which can be copied
 * into a builder.
 */
public interface FrameInfo {
    m1_2 getCaptureConfig();

    int getRotationDegrees();

    long getTimestampNanos();

    void populateTarget(e_2.a_2 builder);
}
