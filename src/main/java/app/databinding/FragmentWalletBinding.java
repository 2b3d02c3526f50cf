/*
 * Binds a WalletViewModel's balance text, total text and loading flag to two TextViews and a
 * ProgressBar, beneath an included toolbar binding. Setters and observer callbacks set bits of
 * mDirtyFlags under the object's lock. H0 takes and clears those bits, then refreshes each view
 * whose mask they hit, so a change in one LiveData updates only its own view. Rebinds, pending
 * checks and lifecycle owners are also passed on to the toolbar include.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.account.wallet.WalletViewModel;

/**
 * Binds fragment_wallet. Slots: 0 root, 1 toolbar include, 2 balance, 3 total, 4 progress bar
 * shown while the wallet loads. Dirty bits: 0x1 balanceText, 0x2 totalText, 0x4 loading, 0x8 view
 * model, 0x10 full rebind.
 */
public final class FragmentWalletBinding extends ViewDataBinding {
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(5);

    static {
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.include_toolbar}, new String[]{"include_toolbar"});
    }

    public final IncludeBinding toolbarLayout;
    public final TextView balanceText;
    public final TextView totalText;
    public final ProgressBar progressBar;

    public WalletViewModel mViewModel;
    /**
     * All bits are set until the constructor's R0 call assigns 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentWalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(3, root, bindingComponent);
        toolbarLayout = (IncludeBinding) bindings[1];
        balanceText = (TextView) bindings[2];
        totalText = (TextView) bindings[3];
        progressBar = (ProgressBar) bindings[4];
        setContainedBinding(toolbarLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        balanceText.setTag(null);
        totalText.setTag(null);
        progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public final void setViewModel(WalletViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        W0();
    }

    public final WalletViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalletViewModel viewModel = mViewModel;
        // Each mask is one LiveData's own bit plus 0x8 and 0x10. Here 0x19 = 0x1|0x8|0x10, so a
        // totalText change alone (0x2) skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> balance = viewModel != null ? viewModel.getBalanceText() : null;
            b1(0, balance);
            balanceText.setText(balance != null ? balance.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<String> total = viewModel != null ? viewModel.getTotalText() : null;
            b1(1, total);
            totalText.setText(total != null ? total.getValue() : null);
        }
        // 0x1c = 0x4|0x8|0x10. A null LiveData or a null value is still passed to Y0, and the bar
        // is visible only when Y0 returns true.
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
            b1(2, loading);
            progressBar.setVisibility(ViewDataBinding.Y0(loading != null ? loading.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // Called on every H0 pass, whatever the flags, after this binding's own views are set.
        toolbarLayout.I0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flags are zero, the result comes from the toolbar include's P0.
        return toolbarLayout.P0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // The flags are assigned, not OR-ed. 0x10 lies in all three masks, so the next H0
            // refreshes every view.
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.R0();
        W0();
    }

    @Override
    public final void Z0(LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        // The toolbar include gets the same lifecycle owner, after this binding does.
        toolbarLayout.Z0(lifecycleOwner);
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Field id 0 on registrations 0 to 2 maps straight to bits 0x1, 0x2 and 0x4. For example,
        // localFieldId 2 gives 1L << 2 = 0x4, the loading bit. Any other id returns false without
        // marking anything.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
