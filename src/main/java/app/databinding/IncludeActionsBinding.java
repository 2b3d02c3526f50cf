/*
 * Holds the include_actions root and its actions list, with the list located through the id map
 * below. setViewModel stores an ActionsViewModel and sets bit 0x1, but H0 only clears the flags
 * and writes no view, so the model is just kept in mViewModel. No LiveData is observed and no
 * HomeViewModel is taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds include_actions. Slot 0 is the root and slot 1 the actions list, found by its id; the
 * screen fills the list through its adapter.
 */
public final class IncludeActionsBinding extends IncludeAdvertBinding {
    /**
     * Maps R.id.actions_list to slot 1, which is the slot the private constructor casts to
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.actions_list, 1);
    }

    public IncludeActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IncludeActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // R0 replaces the all-ones start value with 0x2, so P0 reports pending work until H0 runs.
        R0();
    }

    @Override
    public final void setViewModel(ActionsViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        W0();
    }

    @Override
    public final void H0() {
        // Clearing every bit is the whole pass, so P0 returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x2L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
