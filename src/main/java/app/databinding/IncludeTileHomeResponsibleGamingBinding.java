/*
 * Shows a title and a description in two text views of a responsible-gaming tile. The setters
 * store a value, raise a dirty bit under the lock and call W0. H0 then takes and clears the flags
 * in one locked step and writes only the texts whose bit, or the full-rebind bit, is set. It
 * observes no fields and accepts no home model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds include_tile_home_responsible_gaming. Slots: 0 root, 1 title, 2 description. Dirty bits:
 * 0x1 title, 0x2 description, 0x4 full rebind.
 */
public final class IncludeTileHomeResponsibleGamingBinding extends EmptyStateBinding {
    /**
     * Starts with every bit set, so a pass before the constructor's R0 would still write both
     * texts.
     */
    public long mDirtyFlags = -1L;

    public IncludeTileHomeResponsibleGamingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    private IncludeTileHomeResponsibleGamingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so the binding can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x4 alone, which both masks in H0 treat as a
        // change.
        R0();
    }

    @Override
    public final void setTitle(String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        W0();
    }

    @Override
    public final void setDescription(String description) {
        mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        W0();
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x5 is the title bit or the full-rebind bit. After only setDescription the flags are
        // 0x2: 0x2 & 0x5 is 0, so the title is left alone, while 0x2 & 0x6 is 2, so the
        // description is written.
        if ((dirtyFlags & 0x5L) != 0) {
            titleText.setText(mTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            descriptionText.setText(mDescription);
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void R0() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Nothing observable is bound here, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        // Takes no HomeViewModel and reports the model as not used.
        return false;
    }
}
