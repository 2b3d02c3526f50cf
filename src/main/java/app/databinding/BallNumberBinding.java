/*
 * Shows a count in two text views and uses a boolean flag to choose which of them is visible.
 * setCount sets dirty bit 1, setFlag sets bit 2 and R0 sets bit 4; H0 then recomputes only text
 * when count or refresh changed and only visibility when flag or refresh changed. Bit 4 lies in
 * both masks 0x5 and 0x6, so the first pass does both. A count of zero shows the empty_ball_text
 * string instead of "0".
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import adapters.TextBindingAdapter;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class BallNumberBinding extends CountFlagBinding {
    
    /**
     * Bits 1 (count), 2 (flag) and 4 (refresh) are stored; the higher bits from 8 to 1024 are set
     * only on the local copy inside H0 to record which branch a value took.
     */
    public long mDirtyFlags = -1L;
    
    public final TextView firstNumberText;
    
    public final TextView secondNumberText;
    
    public BallNumberBinding(final c_2 bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }
    
    private BallNumberBinding(final c_2 bindingComponent, final View root, final Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        this.firstNumberText = (TextView) bindings[1];
        this.firstNumberText.setTag(null);
        this.secondNumberText = (TextView) bindings[2];
        this.secondNumberText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }
    
    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Integer countInt = this.count;
        final Boolean flagBoolean = this.flag;

        int countInt0 = 0;
        boolean countIsZero = false;
        // 0x5 is the count bit or the refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {
            countInt0 = ViewDataBinding.X0(countInt);
            countIsZero = countInt0 == 0;
            // Zero sets bits 16 and 64 and non-zero sets 8 and 32; only 8 and 32 are read later,
            // through mask 0x28.
            if (countIsZero) {
                dirtyFlags |= 16L;
                dirtyFlags |= 64L;
            }
            else {
                dirtyFlags |= 8L;
                dirtyFlags |= 32L;
            }
        }
        int firstNumberVisibility = 0;
        int secondNumberVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            boolean flagValue = ViewDataBinding.Y0(flagBoolean);
            if (flagValue) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 1024L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 512L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example flag true gives first 0 and second
            // 8, so exactly one of the two views shows.
            firstNumberVisibility = flagValue ? 0 : 8;
            secondNumberVisibility = flagValue ? 8 : 0;
        }
        String countToString = null;
        // 0x28 is 8 | 32, set only in the non-zero branch, so the string is built only when it
        // will be shown; a count of 7 yields "7".
        if ((dirtyFlags & 0x28L) != 0) {
            countToString = String.valueOf(countInt0);
        }
        String firstNumberTextValue = null;
        String secondNumberTextValue = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views get the same text: a count of 0 shows empty_ball_text in each, and a
            // count of 12 shows "12" in each.
            secondNumberTextValue = countIsZero
                    ? this.secondNumberText.getResources().getString(nl.delotto.eurojackpot.R.string.empty_ball_text)
                    : countToString;
            firstNumberTextValue = countIsZero
                    ? this.firstNumberText.getResources().getString(nl.delotto.eurojackpot.R.string.empty_ball_text)
                    : countToString;
        }
        // Text and visibility are written separately, so a setFlag call alone leaves the text as
        // it is.
        if ((0x5L & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.firstNumberText, firstNumberTextValue);
            TextBindingAdapter.setText(this.secondNumberText, secondNumberTextValue);
        }
        if ((0x6L & dirtyFlags) != 0) {
            this.firstNumberText.setVisibility(firstNumberVisibility);
            this.secondNumberText.setVisibility(secondNumberVisibility);
        }
    }
    
    @Override
    public final boolean P0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void R0() {
        synchronized (this) {
            // 4 falls inside both 0x5 and 0x6, so a refresh rewrites both text and visibility.
            this.mDirtyFlags = 0x4L;
        }
        W0();
    }
    
    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        // No observable fields are tracked, so notifications never set a dirty bit.
        return false;
    }
    
    @Override
    public final boolean a1(final HomeViewModel variable) {
        return false;
    }
    
    @Override
    public final void setFlag(final Boolean flag) {
        // The value is stored before bit 2 is set, so a pass that sees the bit reads the new flag.
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        a0(4);
        W0();
    }
    
    @Override
    public final void setCount(final Integer count) {
        // The value is stored before bit 1 is set, so a pass that sees the bit reads the new
        // count.
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a0(31);
        W0();
    }
}
