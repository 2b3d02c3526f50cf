/*
 * Implements the maintenance binding by hand: setFeature stores the feature and sets bit 0x1, R0
 * sets the full-rebind bit 0x2, and H0 takes and clears the bits under the lock, then updates the
 * root visibility and both texts. The constructor runs R0, so a pending rebind exists from the
 * start. There are no observed fields, so U0 returns false for every input.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.api.config.Feature;

/**
 * Binds view_maintenance: the feature's title and message, visible only while it is disabled. Dirty bits:
 * 0x1 feature, 0x2 full rebind.
 */
public final class ViewMaintenanceBindingImpl extends ViewMaintenanceBinding {
    /**
     * -1 sets every bit until the constructor's R0 replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    private final TextView titleText;
    private final TextView messageText;

    public ViewMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    private ViewMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        messageText = (TextView) bindings[2];
        messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    @Override
    public final void setFeature(Feature feature) {
        this.feature = feature;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a0(62);
        W0();
    }

    @Override
    public final void H0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Either bit rebinds everything. For example, after setFeature alone flags is 0x1, and 0x1
        // & 0x3 is nonzero.
        if ((flags & 0x3L) != 0L) {
            Feature feature = this.feature;
            // A null feature, or one that is not disabled, hides the whole root with GONE.
            getRoot().setVisibility(feature != null && feature.getDisabled() ? View.VISIBLE : View.GONE);
            titleText.setText(feature != null ? feature.getTitle() : null);
            messageText.setText(feature != null ? feature.getMessage() : null);
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
