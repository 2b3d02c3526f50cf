/*
 * Binds a Boolean flag and a String label to a row that has a divider image and a value text.
 * setFlag and setLabel store their value, set dirty bit 1 or 2 and request a rebind.
 * executeBindings then shows the divider only when the flag is true and writes the label into
 * valueText, each only when its own bit or the full-rebind bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.jalsatra.android.home.HomeViewModel;

public final class SectionDividerBinding extends LabelValueBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 4.
     */
    public long mDirtyFlags = -1L;
    public final ImageView divider;

    static {
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.more_section_divider, 3);
    }

    public SectionDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor.
    private SectionDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed up to the parent constructor and slot 2 is the divider image. Slot 3
        // has an id but is only read into a local.
        super(bindingComponent, root, (TextView) bindings[1]);
        View dividerLine = (View) bindings[3];
        FrameLayout view0 = (FrameLayout) bindings[0];
        view0.setTag(null);
        this.divider = (ImageView) bindings[2];
        this.divider.setTag(null);
        this.valueText.setTag(null);
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        boolean orphanedViews;
        int i1 = 0;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean flag = this.mFlag;
        String label = this.mLabel;
        // Mask 5 is bit 1 (flag set) or bit 4 (full rebind).
        long flagDirty = mDirtyFlags & 5L;

        if (flagDirty != 0L) {
            // A null flag unboxes to false.
            orphanedViews = ViewDataBinding.safeUnbox(flag);

            if (flagDirty != 0L) {
                mDirtyFlags |= (orphanedViews ? 16L : 8L);
            }

            // Example: a true flag leaves i1 at 0, which is VISIBLE; false or null sets it to 8,
            // which is GONE.
            if (!orphanedViews) {
                i1 = 8;
            }
        }

        // Mask 6 is bit 2 (label set) or bit 4 (full rebind).
        long labelDirty = 6L & mDirtyFlags;

        if ((mDirtyFlags & 5L) != 0L) {
            this.divider.setVisibility(i1);
        }

        if (labelDirty != 0L) {
            // A null label is passed straight to the text adapter.
            TextViewBindingAdapter.setText(this.valueText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 4 alone, which is inside both masks in
            // executeBindings, so the next pass rewrites the divider and the text.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i1, Object object) {
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel homeViewModel) {
        return false;
    }

    @Override
    public final void setFlag(Boolean flag) {
        // The flag is stored before bit 1 is set, so the rebind it requests reads the new value.
        this.mFlag = flag;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        // The label is stored before bit 2 is set, so the requested rebind writes the new text.
        this.mLabel = label;

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }
}
