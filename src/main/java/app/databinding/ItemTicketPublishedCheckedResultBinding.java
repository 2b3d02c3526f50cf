/*
 * Binds a published, checked ticket row whose included result layout shows the formatted prize as
 * its title. setViewModel stores the model and sets bit 0x1. H0 takes and clears the flags under
 * the lock, writes the prize into the child's titleText when 0x1 or 0x2 is set, and then calls the
 * child's I0 on every pass. P0, R0 and setLifecycleOwner each also reach the included binding, so
 * the row and its child are kept in step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.productoverview.WinningTicketViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binds item_ticket_published_checked_result: the draw date (slot 1) above the included ticket
 * result (slot 2), whose title shows the winnings. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public final class ItemTicketPublishedCheckedResultBinding extends PublishedCheckedBinding {
    /**
     * Sized 3 to match the slot count passed to T0 below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Registers the include under root slot 0, so its binding fills slot 2, which the private
        // constructor hands to the superclass.
        sIncludes.a(0, new int[]{2}, new int[]{R.layout.include_my_ticket_published_checked_result},
                new String[]{"include_my_ticket_published_checked_result"});
    }

    private long dirtyFlags = -1L;

    public ItemTicketPublishedCheckedResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, sIncludes, null));
    }

    private ItemTicketPublishedCheckedResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (IconBinding) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        button.setTag(null);
        // Registers the included result as a child binding of this one.
        setContainedBinding(includeTicketResult);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public static ItemTicketPublishedCheckedResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_published_checked_result, parent, attachToParent);
    }

    @Override
    public final void setViewModel(WinningTicketViewModel viewModel) {
        mViewModel = viewModel;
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
        WinningTicketViewModel viewModel = mViewModel;
        if ((flags & 0x3L) != 0L) {
            // Example: a null model writes null and clears the title. Otherwise formatPrize is
            // given the root view's context.
            includeTicketResult.titleText.setText(viewModel == null ? null : viewModel.formatPrize(getRoot().getContext()));
        }
        // Sits outside the flag check, so it is called on every H0 pass, even when this binding's
        // own flags were zero.
        includeTicketResult.I0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending when only the included binding has changes, even with this binding's own
        // flags clear.
        return includeTicketResult.P0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included binding gets R0 as well, before this binding's own W0 call.
        includeTicketResult.R0();
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same owner, so parent and child follow one lifecycle.
        includeTicketResult.setLifecycleOwner(lifecycleOwner);
    }
}
