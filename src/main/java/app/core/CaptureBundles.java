/*
 * Provides a stage bundle holding an immutable copy of a non-empty stage list, and a factory that
 * builds one with a single default stage.
 */
package app.core;

import imagecore.Stage;
import imagecore.StageBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CaptureBundles {

    public static final class CaptureBundle implements StageBundle {
        public final List<Stage> mCaptureStages;

        public CaptureBundle(List<Stage> list) {
            // Null or empty lists are rejected, so getStages never returns an empty list.
            if (list == null || list.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }
            // Copying before wrapping means later changes to the caller's list do not show
            // through.
            this.mCaptureStages = Collections.unmodifiableList(new ArrayList<>(list));
        }

        @Override
        public final List<Stage> getStages() {
            return this.mCaptureStages;
        }
    }

    public static CaptureBundle create() {
        Stage[] stages = {new Stage.Default()};
        return new CaptureBundle(Arrays.asList(stages));
    }
}
