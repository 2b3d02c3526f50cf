/*
 * Binds the prize checker: eleven digit views, two separators and the winnings text, fed by a
 * PrizeDigitAnimator. setViewModel marks 0x8 and calls W0. H0 then reads three LiveData from the
 * model, passes each to b1 with local slot 0, 1 or 2, and writes the separator visibilities and
 * the text. When one of those LiveData reports a change, U0 turns its slot number into the
 * matching dirty bit, so the next H0 rewrites only that view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lanremex.PrizeDigitAnimator;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.widget.PrizeDigitView;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds include_prize_checker. Slots: 0 root, 1 to 11 the digits, 12 and 13 the millions and
 * thousands separators, 14 the result text. Dirty bits: 0x1 millionsHidden, 0x2 thousandsHidden,
 * 0x4 winningsText, 0x8 view model, 0x10 full rebind.
 */
public final class IncludePrizeCheckerBinding extends PrizeCheckerBinding {
    /**
     * All bits set until the constructor's R0 call sets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public IncludePrizeCheckerBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root, eleven digits, two separators and the result text.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 15, null, null));
    }

    private IncludePrizeCheckerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, digits(bindings), (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Covers slots 1 to 14; slot 0, the root layout, is handled on the line above.
        for (int i = 1; i < 15; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    private static PrizeDigitView[] digits(Object[] bindings) {
        // Slot i + 1 goes to index i, so digits[0] is slot 1 and digits[10] is slot 11.
        PrizeDigitView[] digits = new PrizeDigitView[11];
        for (int i = 0; i < 11; i++) {
            digits[i] = (PrizeDigitView) bindings[i + 1];
        }
        return digits;
    }

    @Override
    public final void setViewModel(PrizeDigitAnimator viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        PrizeDigitAnimator viewModel = mViewModel;
        // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new model or a millions change.
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model still reaches b1, as slot 0 with null.
            LiveData<Boolean> millions = viewModel != null ? viewModel.getMillionsHidden() : null;
            b1(0, millions);
            // The flag is cleared once the prize is below a million, which drops the separator.
            millionsSeparator.setVisibility(ViewDataBinding.Y0(millions != null ? millions.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // 0x1a = 0x10 | 0x8 | 0x2: a full rebind, a new model or a thousands change.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Boolean> thousands = viewModel != null ? viewModel.getThousandsHidden() : null;
            b1(1, thousands);
            thousandsSeparator.setVisibility(ViewDataBinding.Y0(thousands != null ? thousands.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // 0x1c = 0x10 | 0x8 | 0x4; a null model or null LiveData sets the text to null.
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<String> text = viewModel != null ? viewModel.getWinningsText() : null;
            b1(2, text);
            winningsText.setText(text != null ? text.getValue() : null);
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
            mDirtyFlags = 0x10L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Only fieldId 0 on local slots 0 to 2 is handled; anything else returns false and leaves
        // the flags as they are.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit 1 << n. Example: slot 2 (winningsText) gives 0x4, which only the
            // 0x1c block tests.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
