/*
 * Binds a VerifyAgeViewModel to a layout with a message text, a RecyclerView list and an
 * empty-state text, and tracks pending work in mDirtyFlags. Setters and observer callbacks set
 * bits under the object's lock. H0 swaps the flags to zero under that same lock and, when any bit
 * is set, re-reads the bank list and shows the empty text only for a loaded list that is empty.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

/**
 * Binds fragment_select_bank_to_verify_age. Slots: 0 root, 1 message, 2 bank list, 3 empty text,
 * shown when the loaded bank list is empty. Dirty bits: 0x1 bankList, 0x2 view model, 0x4 full
 * rebind.
 */
public final class FragmentSelectBankToVerifyAgeBinding extends FragmentSelectBankToVerifyAgeBindingBase {
    /**
     * All bits are set until the constructor's R0 call replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentSelectBankToVerifyAgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, null, null));
    }

    private FragmentSelectBankToVerifyAgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 of the four-slot array feed the list, empty text and message text
        // fields of the base, and slot 0 is the root LinearLayout.
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[3], (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        messageText.setTag(null);
        list.setTag(null);
        emptyView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    @Override
    public final void setViewModel(VerifyAgeViewModel viewModel) {
        mViewModel = viewModel;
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
        // 0x7 covers all three bits, so a bankList change, a new view model or a full rebind each
        // re-run this block.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<? extends List<?>> banks = mViewModel != null ? mViewModel.getBankList() : null;
            b1(0, banks);
            List<?> value = banks != null ? banks.getValue() : null;
            // A null list, from a missing model or a value not yet loaded, hides the empty text.
            // For example, a value of [] gives VISIBLE and null gives GONE.
            emptyView.setVisibility(value != null && value.isEmpty() ? View.VISIBLE : View.GONE);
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
            // The flags are assigned, not OR-ed, so earlier bits are dropped. 0x4 lies inside mask
            // 0x7, so the next H0 still re-reads the list.
            mDirtyFlags = 0x4L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Only registration 0 with field id 0 marks the bank list dirty. Any other pair returns
        // false and leaves the flags unchanged.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
