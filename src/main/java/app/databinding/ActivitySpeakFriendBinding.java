/*
 * Holds the speak-friend screen's progress bar, found by id in slot 1; no variables are bound, so
 * executeBindings has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_speak_friend: the maintenance-bypass screen's progress indicator.
 */
public final class ActivitySpeakFriendBinding extends SpeakFriendBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(R.id.progress, 1);
    }

    public ActivitySpeakFriendBinding(Object bindingComponent, View root) {
        // Two slots: the root in 0 and the progress bar in 1.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySpeakFriendBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        // Slot 1 must hold a ProgressBar, or the cast throws ClassCastException.
        this.progressBar = (ProgressBar) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }
}
