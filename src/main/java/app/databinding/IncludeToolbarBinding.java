/*
 * Puts a title string into the text view of a toolbar layout. setTitle stores the string, sets the
 * title bit and calls W0. H0 copies and clears the flags under the lock and writes the text when
 * the title bit or the full-rebind bit is set. The toolbar itself gets no values, and neither
 * observed fields nor a home model change anything.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds include_toolbar. Slot 0 is the root, 1 the toolbar and 2 the title. Dirty bits: 0x1 title,
 * 0x2 full rebind.
 */
public final class IncludeToolbarBinding extends TitleBarBinding {
    /**
     * All bits set at first, so the mask in H0 matches even if R0 had not yet run.
     */
    public long mDirtyFlags = -1L;

    public IncludeToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    private IncludeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the AppCompat Toolbar and slot 2 to a TextView; a different view type
        // at either slot fails here with a ClassCastException.
        super(bindingComponent, root, (Toolbar) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Resets the flags to the full-rebind bit alone, so the first H0 pass writes the title
        // even when it is still null.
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
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x3 covers both the title bit and the full-rebind bit; a null title is passed to setText
        // as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            titleText.setText(mTitle);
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
            // Assigns rather than ORs, so any pending title bit is folded into the full rebind.
            mDirtyFlags = 0x2L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // No observable field is bound, so every change report is turned down.
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
