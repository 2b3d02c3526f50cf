/*
 * Binds one prize-tier row. Each setter stores its value in a field of IncludeRowBinding, ORs a
 * dirty bit into mDirtyFlags under the object's lock and calls W0. H0 later takes and clears the
 * flags and rewrites only the views whose bits are set. R0 resets the flags to the full-rebind bit
 * 0x8, which both masks in H0 include, so the first H0 after construction fills every view.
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
 * Binds include_good_numbers_row. Slots: 0 root, 1 good numbers, 2 bonus numbers, 3 value. With
 * the prize money column selected the row shows its prize share, otherwise its odds. Dirty bits:
 * 0x1 selection, 0x2 counts, 0x4 texts, 0x8 full rebind.
 */
public final class IncludeGoodNumbersRowBinding extends IncludeRowBinding {
    /**
     * Starts with every bit set; the constructor's R0 call replaces this with 0x8 alone.
     */
    public long mDirtyFlags = -1L;

    public IncludeGoodNumbersRowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 matches the slots 0 to 3 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, null, null));
    }

    private IncludeGoodNumbersRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        numberCountText.setTag(null);
        bonusCountText.setTag(null);
        valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    /**
     * Every setter goes through here, so bits from several setters accumulate until H0 clears
     * them; W0 is called after the lock is released.
     */
    private void dirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        W0();
    }

    @Override
    public final void setSelected(boolean selected) {
        mSelected = selected;
        dirty(0x1L);
    }

    @Override
    public final void setNumberCount(String numberCount) {
        mNumberCount = numberCount;
        dirty(0x2L);
    }

    @Override
    public final void setBonusCount(String bonusCount) {
        mBonusCount = bonusCount;
        dirty(0x2L);
    }

    @Override
    public final void setChanceLabel(String chanceLabel) {
        mChanceLabel = chanceLabel;
        dirty(0x4L);
    }

    @Override
    public final void setChanceValue(String chanceValue) {
        mChanceValue = chanceValue;
        dirty(0x4L);
    }

    @Override
    public final void setPercentageLabel(String percentageLabel) {
        mPercentageLabel = percentageLabel;
        dirty(0x4L);
    }

    @Override
    public final void setPercentageValue(String percentageValue) {
        mPercentageValue = percentageValue;
        dirty(0x4L);
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        // Copying and zeroing in one locked step means a setter that runs during the rebind keeps
        // its bit for the next H0.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0xa = 0x8 | 0x2. Example: setBonusCount leaves flags 0x2, and 0x2 & 0xa = 0x2, so both
        // counts and the bonus visibility are rewritten; 0x2 & 0xd = 0, so the value text is
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            numberCountText.setText(mNumberCount);
            bonusCountText.setText(mBonusCount);
            // A tier without bonus numbers has an empty bonus count.
            bonusCountText.setVisibility(mBonusCount == null || mBonusCount.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // 0xd = 0x8 | 0x4 | 0x1, so a selection change alone (0x1) swaps between the percentage
        // pair and the chance pair, since both are already stored.
        if ((dirtyFlags & 0xdL) != 0) {
            valueText.setText(mSelected ? mPercentageValue : mChanceValue);
            valueText.setContentDescription(mSelected ? mPercentageLabel : mChanceLabel);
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
            mDirtyFlags = 0x8L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Returns false for every change notification, so none marks this row dirty.
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        // The row takes no HomeViewModel; false is returned for any model.
        return false;
    }
}
