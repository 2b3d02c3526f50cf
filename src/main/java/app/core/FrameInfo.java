/*
 * Frame metadata contract: a tag bundle, rotation, timestamp, and a hook that writes into an e_2
 * builder.
 */
package app.core;

import camera.TagSet;
import d0.e_2;

public interface FrameInfo {
    TagSet getTagBundle();

    int getRotationDegrees();

    long getTimestamp();

    void populateTarget(e_2.a_2 builder);
}
